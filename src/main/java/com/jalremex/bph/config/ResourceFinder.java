package com.jalremex.bph.config;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.logging.Logger;

import org.apache.commons.configuration.ConfigurationUtils;

public final class ResourceFinder {

  private static final Logger LOG = Logger.getLogger(ResourceFinder.class
      .getName());

  // constructor not applicable for static class
  private ResourceFinder() {
  }

  public static URL locate(final String name) {
    // A null base path leaves resolution of the name entirely to ConfigurationUtils.locate.
    return ConfigurationUtils.locate(null, name);
  }

  /**
   * Return the file in local file system, looks within java classpath
   * and filesystem
   */
  public static File getFile(final String name) throws IOException {
    final URL url = locate(name);
    if (url == null) {
      throw new FileNotFoundException("Could not locate " + name);
    }
    return new File(URLDecoder.decode(url.getFile().replace("+", "%2B"), "UTF-8"));
  }

  /**
   * Convenience method to get an FileInputStream. This implementation looks up
   * the resource using the java.lang.ClassLoader.
   *
   * @see #getFile(String)
   */
  public static InputStream getFileAsStream(final String name)
      throws IOException {
    // A resource missing from the classpath gives a null stream. Calling available() on it then
    // throws IOException, so available stays -1.
    final BufferedInputStream stream = new BufferedInputStream(Thread
        .currentThread().getContextClassLoader().getResourceAsStream(name));
    int available = -1;
    try {
      available = stream.available();
    } catch (final IOException ioe) {
      LOG.warning("ERROR:IOException occured inside ResourceFinder"
          + ".getFileAsStream(String name)" + ioe.getMessage());
    }
    // -1 means the classpath lookup failed. The code then falls back to locate, which throws
    // FileNotFoundException when nothing is found.
    if (available == -1) {
      return new BufferedInputStream(new FileInputStream(getFile(name)));
    } else {
      return stream;
    }
  }

}
