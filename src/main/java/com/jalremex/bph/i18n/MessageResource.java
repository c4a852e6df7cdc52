package com.jalremex.bph.i18n;

import com.jalremex.bph.config.ConfigurationFactory;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Each domains resource file is accessed using this class.
 * </p>
 * 
 */
public class MessageResource {

	/** Commons Logging. */
	private static final Log log = LogFactory.getLog(MessageResource.class);

	private static final Logger LOGGER = Logger.getLogger(MessageResource.class
			.getName());
	/** Missing resource text. */
	private static String resourceFileNotFound = "The resource file for domain [%s] not found";

	/** Text to use if the message key does not exist. */
	private static String msgNotFound = "Message for key [%s] does not exist in resource file [%s]";

	/** Token used by all references to the above texts. */
	private static String token = "%s";

	/** Resource files are stored in this package. */
	private static final String PREFIX = "messages.Messages-";

	/** The domain. */
	private String domain;

	/** Class loader for non-bootstrap class resources. */
	private ClassLoader classLoader;

	/**
	 * Constructor.
	 * 
	 * @param domain
	 *            The domain.
	 */
	public MessageResource(final String domain) {
		// The domain is appended to PREFIX to form the bundle base name, so domain "core" looks up
		// "messages.Messages-core". getMessageFormat also locks on it, so a null domain fails
		// there.
		this.domain = domain;
	}

	/**
	 * <p>
	 * Gets the <code>ResourceBundle</code> for the specified locale.
	 * </p>
	 * <p>
	 * It is possible to have multiple resource files for a particular domain,
	 * one per configured suffix; the first one that contains the key is used.
	 * </p>
	 * 
	 * @param locale
	 *            The locale to use.
	 * @param key
	 *            The message key to look for.
	 * @return The resource bundle.
	 */
	public ResourceBundle getResourceBundle(final Locale locale,
			final String key) {
		// Stays null only when no bundle loads at all. If bundles load but none holds the key, the
		// last one that loaded is returned, and callers then report the key as missing rather than
		// the file.
		PropertyResourceBundle resourceBundle = null;
		try {

			// A loader given to setClassLoader takes precedence; otherwise the current thread's
			// context loader is read on every call.
			ClassLoader cLoader = classLoader;
			if (cLoader == null) {
				// Fall back to the context class loader if none has been set.
				cLoader = Thread.currentThread().getContextClassLoader();
			}

			// A null array means one bundle without a suffix. An empty array runs no lookup at all
			// and so yields null, which callers treat as a missing file.
			String[] suffixes = ConfigurationFactory.getInstance()
					.getResourceBundleSuffixes(domain);

			if (suffixes == null) {
				// The cast needs a properties-backed bundle. A class-based bundle throws
				// ClassCastException, which the outer catch logs, and that ends the search.
				resourceBundle = (PropertyResourceBundle) ResourceBundle
						.getBundle(PREFIX + domain, locale, cLoader);
			} else {
				for (int i = 0; i < suffixes.length; i++) {
					try {
						// The base name is PREFIX + domain + suffix, e.g. domain "core" with
						// suffix "-ext" gives "messages.Messages-core-ext".
						resourceBundle = (PropertyResourceBundle) ResourceBundle
								.getBundle(PREFIX + domain + suffixes[i],
										locale, cLoader);
						// This is only a probe. getString throws MissingResourceException when
						// neither this bundle nor its locale parents hold the key, and the search
						// moves to the next suffix. Suffix order therefore sets precedence.
						resourceBundle.getString(key);
						return resourceBundle;
					} catch (MissingResourceException mre) {
						LOGGER.warning("ERROR:"
								+ "MissingResourceException occured inside MessageResource.getResourceBundle(final Locale locale, String key)"
								+ mre);
					}
				}
			}

		} catch (Exception e) {
			log
					.warn(
							"Exception occured inside MessageResource.getResourceBundle(final Locale locale, String key)",
							e);
		}
		return resourceBundle;

	}

	/**
	 * <p>
	 * Gets the message text for the specified key and Locale.
	 * </p>
	 * 
	 * @param key
	 *            The underlying text identifier.
	 * @param locale
	 *            The locale to use.
	 * @param appendPrefix
	 *            Whether to append the message prefix or not
	 * @return The message text.
	 */
	public final String getMessage(final String key, final Locale locale,
			final boolean appendPrefix) {
		return getMessage(key, null, locale, appendPrefix);
	}

	/**
	 * Helper method to generate a message if the Messages resource file can not
	 * be found
	 * 
	 * @param key
	 *            The underlying text identifier.
	 * @param params
	 *            The parameters.
	 * @return The message text.
	 */
	private String generateNullResourceBundleMsg(String key, Object[] params) {
		String warnMsg = resourceFileNotFound;
		warnMsg = warnMsg.replaceFirst(token, domain);
		log.warn(warnMsg);
		// Fallback text is the key followed by each parameter after a "|", e.g. key "E1" with
		// params {"a", 5} gives "E1|a|5". A null parameter prints as "null".
		StringBuffer msg = new StringBuffer();
		final String seperator = "|";
		msg.append(key);
		if (params != null) {
			for (int i = 0; i < params.length; i++) {
				msg.append(seperator + params[i]);
			}
		}
		return msg.toString();
	}

	/**
	 * Helper method to generate a message if one of the supplied message key
	 * does not exist
	 * 
	 * @param key
	 *            The underlying text identifier.
	 * @param params
	 *            The parameters.
	 * @return The message text.
	 */
	private String generateMessageKeyNotFoundMsg(final String key,
			final Object[] params) {
		// Example: key "12" in domain "core" gives "Message for key [12] does not exist in
		// resource file [messages.Messages-core]". The same text is logged and returned for the
		// output.
		String warnMsg = msgNotFound;
		warnMsg = warnMsg.replaceFirst(token, key);
		warnMsg = warnMsg.replaceFirst(token, PREFIX + domain);
		log.warn(warnMsg);
		return warnMsg.toString();
	}

	/**
	 * Helper method to generate a message prefix string (which will be used to
	 * help identify which domain and message is being looked up) if the
	 * appendPrefix boolean is set to true
	 * 
	 * @param key
	 *            The underlying text identifier.
	 * @return The message text.
	 */
	private String generateMessagePrefix(final String key) {
		// Example: domain "core" and key "12" give "core:12 ". The trailing space separates the
		// prefix from the message text.
		StringBuffer message = new StringBuffer();
		message.append(domain);
		message.append(":");
		message.append(key);
		message.append(" ");
		return message.toString();
	}

	/**
	 * <p>
	 * Gets the message text for the specified key.
	 * </p>
	 * 
	 * @param key
	 *            The underlying text identifier.
	 * @param params
	 *            The parameters.
	 * @param locale
	 *            The locale to use.
	 * @param appendPrefix
	 *            Whether to append the message prefix or not
	 * @return The message text.
	 */
	public final String getMessage(final String key, final Object[] params,
			final Locale locale, final boolean appendPrefix) {
		// Date and time arguments use the JVM default time zone.
		return getMessage(key, params, locale, TimeZone.getDefault(),
				appendPrefix);
	}

	/**
	 * <p>
	 * Gets the message text for the specified key.
	 * </p>
	 * 
	 * @param key
	 *            The underlying text identifier.
	 * @param params
	 *            The parameters.
	 * @param locale
	 *            The locale to use.
	 * @param timezone
	 *            The timezone to use.
	 * @param appendPrefix
	 *            Whether to append the message prefix or not
	 * @return The message text.
	 */
	public final String getMessage(final String key, final Object[] params,
			final Locale locale, final TimeZone timezone,
			final boolean appendPrefix) {

		// If the message has formats and all non-null parameters are Strings,
		// the parameters are handled by getMessageForStringParameters, which
		// parses them with the message's formats.
		boolean allStrings = true; // the"starter" boolean
		// Null entries stay null and do not clear allStrings. Null params leave allStrings true.
		String[] stringParams = null;
		if (params != null) {
			stringParams = new String[params.length];
			for (int i = 0; i < params.length; i++) {
				if (params[i] == null) {
					stringParams[i] = null;
				} else {
					if (!(params[i] instanceof String)) {
						allStrings = false;
					}
					stringParams[i] = String.valueOf(params[i]);
				}
			}
		}
		// hasFormats runs first, so the bundle is looked up, and a missing-file warning logged,
		// even when allStrings is false. On the String path the lookup happens a second time. Any
		// placeholder counts, even an untyped {0}.
		if (hasFormats(key, stringParams, locale) && allStrings) {
			return getMessageForStringParameters(key, stringParams, locale,
					appendPrefix);
		}

		// Otherwise non-Serializable parameters are turned into Strings and
		// the parameters are formatted as Objects.
		Serializable[] safeParams = null;
		// Null params stay null here. MessageFormat prints an unfilled placeholder as "{n}" either
		// way.
		if (params != null) {
			safeParams = new Serializable[params.length];
			for (int i = 0; i < params.length; i++) {
				if (params[i] == null) {
					safeParams[i] = null;
				} else if (params[i] instanceof Serializable) {
					safeParams[i] = (Serializable) params[i];
				} else {
					safeParams[i] = params[i].toString();
				}
			}
		}

		/** Final message text. */
		final StringBuffer message = new StringBuffer();

		String result = getStringFromResourceBundle(key, safeParams, locale,
				appendPrefix, message);
		// Null means the bundle or key was missing. message already holds the prefix and the
		// fallback text.
		if (result == null) {
			return message.toString();
		}

		try {
			// Drops a leading log-level token so that it is not printed.
			result = parseMessage(result);

			final MessageFormat messageFormat = new MessageFormat(result, locale);
			// Date and time formats otherwise use the JVM default zone. Setting the caller's zone
			// on each one makes {n,date} and {n,time} render in that zone.
			if (timezone != null
					&& messageFormat.getFormatsByArgumentIndex() != null) {
				final Format[] formats = messageFormat
						.getFormatsByArgumentIndex();
				for (int i = 0; i < formats.length; i++) {
					if (formats[i] != null
							&& DateFormat.class.isAssignableFrom(formats[i]
									.getClass())) {
						((DateFormat) formats[i]).setTimeZone(timezone);
					}
				}
			}

			// An argument whose type does not fit its format throws IllegalArgumentException. The
			// catch below then leaves only what message already held, such as the prefix.
			message.append(messageFormat.format(safeParams));
		} catch (Exception e) {
			log
					.warn(
							"Exception occured inside MessageResource.getMessage(final String key, final Object[] params, final Locale locale, TimeZone timezone, final boolean appendPrefix)",
							e);
		}
		return message.toString();
	}

	/**
	 * Text before the first comma is tested as a log level. When LogLevel.valueOf recognises it,
	 * that token and the comma are removed, e.g. "L,Amount {0}" becomes "Amount {0}" if L is a
	 * level. Text without a comma is always returned unchanged.
	 */
	private String parseMessage(String message) {
		if (message == null) {
			return null;
		}
		// if has a log level ...
		int firstComma = message.indexOf(',');
		final String value = firstComma < 0 ? message : message.substring(0,
				firstComma);
		final LogLevel level = LogLevel.valueOf(value);
		if (level == null) {
			return message;
		} else {
			// remove log level
			return (firstComma < 0) ? message : message
					.substring(firstComma + 1);
		}
	}

	public final String getMessageForStringParameters(final String key,
			final String[] params, final Locale locale,
			final boolean appendPrefix) {
		return getMessageForStringParameters(key, params, locale, TimeZone
				.getDefault(), appendPrefix);
	}

	/**
	 * String parameters are turned back into typed values by parsing each one with the format at
	 * its argument index. A {0,number} argument is therefore parsed and formatted as a number in
	 * the message locale.
	 */
	public final String getMessageForStringParameters(final String key,
			final String[] params, final Locale locale,
			final TimeZone timeZone, final boolean appendPrefix) {
		/** Final message text. */
		final StringBuffer message = new StringBuffer();

		String result = getStringFromResourceBundle(key, params, locale,
				appendPrefix, message);
		if (result == null) {
			return message.toString();
		}

		try {
			result = parseMessage(result);
			if (result == null) {
				return message.toString();
			}

			final MessageFormat format = new MessageFormat(result, locale);

			final Format[] formats = format.getFormatsByArgumentIndex();

			// With no parameters, every placeholder stays as "{n}".
			if (params == null) {
				message.append(format.format(new Serializable[] {}));
				return message.toString();
			}

			// The loop runs over formats, whose length is the highest argument index plus one.
			// Extra params stay null and are not printed. Placeholders beyond the params stay
			// unfilled and print as "{n}".
			final Serializable[] objects = new Serializable[params.length];
			for (int i = 0; i < Math.min(formats.length, params.length); i++) {
				Object parm = null;
				if (formats.length == 0 || formats[i] == null) {
					// An untyped placeholder such as {0} has a null format and takes the String as
					// it is.
					parm = params[i];
				} else if (DateFormat.class.isAssignableFrom(formats[i]
						.getClass())) {
					// Format dates in the given time zone
					try {
						final Calendar cal = I18NFactory.getFactoryInstance()
								.parseDBDateTimeString(params[i]);
						final DateFormat dateFormat = (DateFormat) formats[i];
						// This sets the zone on the instance that format() below uses, so the
						// parsed instant is shown in the caller's zone.
						dateFormat.setTimeZone(timeZone);
						parm = cal.getTime();
					} catch (Exception e) {
						log
								.warn(
										domain
												+ ":"
												+ key
												+ " "
												+ params[i]
												+ " could not be parsed as a date occured inside MessageResource.getMessageForStringParameters()",
										e);
						// A date that cannot be parsed is passed through as the raw String.
						parm = params[i];
					}
				} else if (params[i] == null) {
					parm = null;
				} else {
					// Parsing uses the pattern's own format. A ParseException is caught below.
					parm = formats[i].parseObject(params[i]);
				}
				objects[i] = (Serializable) parm;
			}

			message.append(format.format(objects));
		} catch (Exception e) {
			log
					.warn(
							"Exception occured inside MessageResource.getMessageForStringParameters",
							e);
		}

		return message.toString();
	}

	/**
	 * Returns true when the pattern has at least one argument placeholder, typed or not. Returns
	 * false when the bundle or key is missing. The buffer only absorbs fallback text and is then
	 * discarded.
	 */
	private boolean hasFormats(final String key, final String[] params,
			final Locale locale) {
		/** Final message text. */
		final StringBuffer message = new StringBuffer();

		String result = getStringFromResourceBundle(key, params, locale, false,
				message);
		if (result == null) {
			return false;
		}
		result = parseMessage(result);
		if (result == null) {
			return false;
		}

		final MessageFormat format = new MessageFormat(result, locale);
		final Format[] formats = format.getFormatsByArgumentIndex();
		if (formats == null || formats.length <= 0) {
			return false;
		}

		return true;
	}

	/**
	 * The prefix is appended first so that any fallback text follows it. Returns the raw pattern,
	 * or null after appending fallback text when the bundle or key is missing. String[] arguments
	 * are accepted because Java arrays are covariant.
	 */
	private String getStringFromResourceBundle(final String key,
			final Serializable[] params, final Locale locale,
			final boolean appendPrefix, final StringBuffer message) {
		String result;
		// if appendPrefix is set to true a prefix which contains the domain and
		// key information will be generated
		if (appendPrefix) {
			// add the domain and key as a prefix to the message
			message.append(generateMessagePrefix(key));
		}
		final ResourceBundle resourceBundle = getResourceBundle(locale, key);
		if (resourceBundle == null) {
			// The resource file does not exist
			message.append(generateNullResourceBundleMsg(key, params));
			return null;
		}
		result = null;
		try {
			result = resourceBundle.getString(key); // Load
			// message
		} catch (Exception e) {
			log
					.warn(
							"Exception occured inside MessageResource.getStringFromResourceBundle",
							e);
			message.append(generateMessageKeyNotFoundMsg(key, params));
		}
		return result;
	}

	/**
	 * <p>
	 * Gets the log level for the specified key and Locale.
	 * </p>
	 * 
	 * @param key
	 *            The underlying text identifier.
	 * @param locale
	 *            The locale to use.
	 * @return The log level, which may be <code>null</code>.
	 */
	public final LogLevel getLogLevel(final String key, final Locale locale) {

		/** The loglevel to return. */
		LogLevel logLevel = null;
		// Returns null when the bundle or key is missing; both cases are only logged.
		final ResourceBundle resourceBundle = getResourceBundle(locale, key);
		if (resourceBundle == null) { // This file does not exist!
			String warnMsg = resourceFileNotFound;
			warnMsg = warnMsg.replaceFirst(token, domain);
			log.warn(warnMsg);
		} else {
			String message = null;
			try {
				if ((message = resourceBundle.getString(key)) != null) // Load
				// message
				{
					// parse the logLevel
					logLevel = LogLevel.parseLogLevel(message);
				}
			} catch (Exception e) {
				String warnMsg = msgNotFound;
				warnMsg = warnMsg.replaceFirst(token, key);
				warnMsg = warnMsg.replaceFirst(token, PREFIX + domain);
				log.warn(warnMsg);
				log
						.warn(
								"Exception occured inside MessageResource.getLogLevel",
								e);
			}
		}
		return logLevel;
	}

	/**
	 * <p>
	 * Gets the domain.
	 * </p>
	 * 
	 * @return The domain.
	 */
	public final String getDomain() {
		return domain;
	}

	/**
	 * <p>
	 * Sets the Class loader to use to load classes.
	 * </p>
	 * 
	 * @param loader
	 *            The class loader.
	 */
	public final void setClassLoader(final ClassLoader loader) {
		this.classLoader = loader;
	}

	/**
	 * Get an Array of the MessageFormat elements in the resource file.
	 * 
	 * @param key
	 *            The text identifier.
	 * @param locale
	 *            The locale.
	 * @return An array of Format objects, by argument index.
	 */
	public final Format[] getMessageFormat(final String key, final Locale locale) {
		// Locks on the domain String itself, so a null domain throws NullPointerException here.
		// Unlike getMessage, a missing bundle or key is not caught and reaches the caller.
		synchronized (domain) {
			final ResourceBundle resourceBundle = getResourceBundle(locale, key);
			final String result = resourceBundle.getString(key);
			if (result != null) {
				final MessageFormat format = new MessageFormat(result, locale);
				return format.getFormatsByArgumentIndex();
			}
		}
		return null;
	}
}
