package com.jalremex.bph.xml;

import com.jalremex.bph.logging.LogFactory;
import com.jalremex.bph.logging.Logger;
import com.jalremex.bph.xml.internal.DocumentBuilderPool;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.sql.SQLException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import oracle.xdb.XMLType;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Creates and parses DOM documents using pooled document builders.
 * 
 */
public class BphDocumentFactory {

	/**
	 * The one and only logger for this class.
	 */
	private static final Logger LOG = LogFactory.getInstance(BphDocumentFactory.class);

	/**
	 * All parser flags default to false. getDocumentBuilder passes them to the shared pool to
	 * select a matching builder.
	 */
	private boolean nameSpaceAware;

	private boolean ignoreComments;

	private boolean ignoreWhitespace;

	private boolean validating;

	private String outputEncoding = "UTF-8";

	private EntityResolver entityResolver;
	
	/**
	 * Creates an empty XML document.
	 * 
	 * @return The empty document.
	 * @throws SAXException
	 */
	public static Document createDocument() throws SAXException {

		// Each static helper uses a fresh factory with default flags: not namespace aware,
		// comments and whitespace kept, not validating.
		return new BphDocumentFactory().newDocument();
	}

	/**
	 * Creates an XML document.
	 * 
	 * @param file
	 *            The XML document to be used for parsing.
	 * @return The XML document parsed.
	 * @throws SAXException
	 */
	public static Document createDocument(final File file) throws SAXException {

		return new BphDocumentFactory().newDocument(file);
	}

	/**
	 * Creates an XML document.
	 * 
	 * @param inputStream
	 *            The InputStream used for parsing.
	 * @return The XML document parsed.
	 * @throws SAXException
	 */
	public static Document createDocument(final InputStream inputStream) throws SAXException {

		return new BphDocumentFactory().newDocument(inputStream);
	}

	/**
	 * Creates an XML document. If namespaceAware is true, the resultant document factory is configured to be namespace aware.
	 * 
	 * @param inputStream
	 *            The InputStream used for parsing.
	 * @param namespaceAware
	 *            Indicates whether the new document must be namesapce aware or not.
	 * @return The XML document parsed.
	 * @throws SAXException
	 */
	public static Document createDocument(final InputStream inputStream, final boolean namespaceAware) throws SAXException {

		// The default factory is already not namespace aware, so false needs no extra setup.
		if (false == namespaceAware) {
			return createDocument(inputStream);
		}

		BphDocumentFactory documentFactory = new BphDocumentFactory();
		documentFactory.setNameSpaceAware(namespaceAware);

		return documentFactory.newDocument(inputStream);
	}

	/**
	 * Creates an XML document.
	 * 
	 * @param xml
	 *            A <code>String</code> representation of the XML document.
	 * @return The XML document parsed.
	 * @throws SAXException
	 */
	public static Document createDocument(final String xml) throws SAXException {

		return new BphDocumentFactory().newDocument(xml);
	}

	/**
	 * Creates an XML document.
	 * 
	 * @param byteArray
	 *            The data representation of the XML document.
	 * @return The XML document parsed.
	 * @throws SAXException
	 */
	public static Document createDocument(final byte[] byteArray) throws SAXException {

		return new BphDocumentFactory().newDocument(byteArray);
	}

	/**
	 * Creates an XML document from a file placed in a local resource.
	 * 
	 * @param resourceFile
	 *            The XML document placed in a local resource.
	 * @return The XML document parsed.
	 * @throws SAXException
	 */
	public static Document createDocumentFromResource(final String resourceFile) throws SAXException {

		return new BphDocumentFactory().newDocumentFromResource(resourceFile);
	}
	
	/**
	 * Creates a root (empty) DOM Document.
	 * 
	 * @return The empty XML document.
	 * @throws SAXException
	 */
	public final Document newDocument() throws SAXException {

		try {
			// Pool configuration errors are logged and rethrown as RuntimeException. SAXException
			// reaches the caller unchanged.
			DocumentBuilder documentBuilder = getDocumentBuilder();
			Document doc = documentBuilder.newDocument();
			returnDocumentBuilder(documentBuilder);
			return doc;
		} catch (FactoryConfigurationError fce) {
			LOG.error("FactoryConfigurationError occured inside BphDocumentFactory.newDocument()", fce);
			throw new RuntimeException(fce);
		} catch (ParserConfigurationException pce) {
			LOG.error("ParserConfigurationException occured inside BphDocumentFactory.newDocument()", pce);
			throw new RuntimeException(pce);
		}
	}

	private void returnDocumentBuilder(DocumentBuilder documentBuilder) {
		DocumentBuilderPool.getInstance().returnDocumentBuilder(ignoreComments, ignoreWhitespace, documentBuilder);		
	}

	/**
	 * The resolver is applied on each checkout, only when one has been set.
	 */
	private DocumentBuilder getDocumentBuilder() throws FactoryConfigurationError, ParserConfigurationException {
		DocumentBuilder result = DocumentBuilderPool.getInstance().getDocumentBuilder(nameSpaceAware, ignoreComments, ignoreWhitespace, validating);
		if (entityResolver != null) {
			result.setEntityResolver(entityResolver);
		}
		
		return result;
	}
	
	/**
	 * Parses a document file.
	 * 
	 * @param file
	 * @return The XML document parsed, or null if the supplied file is null, missing or empty.
	 * @throws SAXException
	 */
	public final Document newDocument(final File file) throws SAXException {

		// A missing or zero-length file returns null instead of failing, so callers must check for
		// null.
		if (file == null || !file.exists() || file.length() == 0) {
			return null;
		}

		try {
			DocumentBuilder documentBuilder = getDocumentBuilder();
			Document doc = documentBuilder.parse(file);
			returnDocumentBuilder(documentBuilder);
			return doc;
		} catch (FactoryConfigurationError fce) {
			LOG.error("FactoryConfigurationError occured inside BphDocumentFactory.newDocument(final File file)", fce);
			throw new RuntimeException(fce);
		} catch (ParserConfigurationException pce) {
			LOG.error("ParserConfigurationException occured inside BphDocumentFactory.newDocument(final File file)", pce);
			throw new RuntimeException(pce);
		} catch (IOException ioe) {
			LOG.error("IOException occured inside BphDocumentFactory.newDocument(final File file)", ioe);
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * Parses a document read from the supplied input stream.
	 * 
	 * @param inputStream
	 * @return The XML document parsed, or null if the supplied input stream is null.
	 * @throws SAXException
	 */
	public final Document newDocument(final InputStream inputStream) throws SAXException {

		// A null stream returns null. The stream is not closed here, so the caller stays
		// responsible for it.
		if (inputStream == null) {
			return null;
		}

		try {
			DocumentBuilder documentBuilder = getDocumentBuilder();
			Document doc = documentBuilder.parse(inputStream);
			returnDocumentBuilder(documentBuilder);
			
			return doc;
		} catch (FactoryConfigurationError fce) {
			LOG.error("FactoryConfigurationError occured inside BphDocumentFactory.newDocument(final InputStream istream)", fce);
			throw new RuntimeException(fce);
		} catch (ParserConfigurationException pce) {
			LOG.error("ParserConfigurationException occured inside BphDocumentFactory.newDocument(final InputStream istream)", pce);
			throw new RuntimeException(pce);
		} catch (IOException ioe) {
			LOG.error("IOException occured inside BphDocumentFactory.newDocument(final InputStream istream)", ioe);
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * Returns the DOM document held by the supplied XMLType.
	 * 
	 * @param xmltype
	 * @return The XML document.
	 * @throws SAXException
	 */
	public final Document newDocument(final XMLType xmltype) throws SAXException {

		// Bypasses the pool and all parser flags: the DOM comes straight from the XMLType.
		// SQLException is rethrown unchecked.
		try {

			return xmltype.getDocument();
		} catch (SQLException sqle) {
			LOG.error("SQLException occured inside BphDocumentFactory.newDocument(final XMLType xmltype)", sqle);
			throw new RuntimeException(sqle);
		}
	}

	/**
	 * Parses a document read from the supplied reader.
	 * 
	 * @param input
	 * @return The XML document parsed, or null if the supplied input reader is null.
	 * @throws SAXException
	 */
	public final Document newDocument(final Reader input) throws SAXException {

		// A null reader returns null. The reader is not closed here.
		if (input == null) {
			return null;
		}

		try {
			DocumentBuilder documentBuilder = getDocumentBuilder();
			Document doc = documentBuilder.parse(new InputSource(input));
			returnDocumentBuilder(documentBuilder);
			
			return doc;
		} catch (FactoryConfigurationError fce) {
			LOG.error("FactoryConfigurationError occured inside BphDocumentFactory.newDocument(final Reader input)", fce);
			throw new RuntimeException(fce);
		} catch (ParserConfigurationException pce) {
			LOG.error("ParserConfigurationException occured inside BphDocumentFactory.newDocument(final Reader input)", pce);
			throw new RuntimeException(pce);
		} catch (IOException ioe) {
			LOG.error("IOException occured inside BphDocumentFactory.newDocument(final Reader input)", ioe);
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * Parses a document from the supplied XML string.
	 * 
	 * @param xml
	 * @return The XML document parsed, or null if the supplied xml string is null or empty.
	 * @throws SAXException
	 */
	public final Document newDocument(final String xml) throws SAXException {

		// Null and empty strings both return null. The text is parsed as characters, with no
		// byte encoding step.
		if ((xml == null) || (xml.length() == 0)) {
			return null;
		}

		return newDocument(new StringReader(xml));
	}

	/**
	 * Parses a document from the supplied bytes.
	 * 
	 * @param byteArray
	 * @return The XML document parsed, or null if the supplied byte array is null or empty.
	 * @throws SAXException
	 */
	public final Document newDocument(final byte[] byteArray) throws SAXException {

		if ((byteArray == null) || (byteArray.length == 0)) {
			return null;
		}

		ByteArrayInputStream bais = new ByteArrayInputStream(byteArray);

		try {
			DocumentBuilder docB = getDocumentBuilder();
			Document doc = docB.parse(bais);
			returnDocumentBuilder(docB);
			
			return doc;
		} catch (IOException ioe) {
			LOG.error("IOException occured inside BphDocumentFactory.newDocument(final byte[] byteArray)", ioe);
			throw new RuntimeException(ioe);
		} catch (FactoryConfigurationError fce) {
			LOG.error("FactoryConfigurationError occured inside BphDocumentFactory.newDocument(final byte[] byteArray)", fce);
			throw new RuntimeException(fce);
		} catch (ParserConfigurationException pce) {
			LOG.error("ParserConfigurationException occured inside BphDocumentFactory.newDocument(final byte[] byteArray)", pce);
			throw new RuntimeException(pce);
		} catch (SAXException se) {
			LOG.error("SAXException occured inside BphDocumentFactory.newDocument(final byte[] byteArray)", se);
			throw se;
		}
	}

	/**
	 * Parses a document read from a classpath resource.
	 * 
	 * @param resourceFile
	 * @return The XML document parsed.
	 * @throws SAXException
	 */
	public final Document newDocumentFromResource(final String resourceFile) throws SAXException {

		// The name is resolved relative to this class's package unless it starts with a slash.
		InputStream inputStream = getClass().getResourceAsStream(resourceFile);

		try {
			DocumentBuilder documentBuilder = getDocumentBuilder();
			Document doc = documentBuilder.parse(inputStream);
			returnDocumentBuilder(documentBuilder);
			
			return doc;
		} catch (FactoryConfigurationError fce) {
			LOG.error("FactoryConfigurationError occured inside BphDocumentFactory.newDocumentFromResource(final String filename)", fce);
			throw new RuntimeException(fce);
		} catch (ParserConfigurationException pce) {
			LOG.error("ParserConfigurationException occured inside BphDocumentFactory.newDocumentFromResource(final String filename)", pce);
			throw new RuntimeException(pce);
		} catch (IOException ioe) {
			LOG.error("IOException occured inside BphDocumentFactory.newDocumentFromResource(final String filename)", ioe);
			throw new RuntimeException(ioe);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ioe) {
					LOG.warn("IOException in BphDocumentFactory.newDocumentFromResource()", ioe);
				}
			}
		}
	}

	public final String getOutputEncoding() {
		return outputEncoding;
	}

	public final boolean isIgnoreComments() {
		return ignoreComments;
	}

	public final boolean isIgnoreWhitespace() {
		return ignoreWhitespace;
	}

	public final boolean isNameSpaceAware() {
		return nameSpaceAware;
	}

	public final boolean isValidating() {
		return validating;
	}

	/**
	 * Specifies whether or not the parser should elimiate comment nodes.
	 * 
	 * @param bValue
	 *            True indicates the parser should remove comments, false results in comments part of the document.
	 */
	public final void setIgnoreComments(final boolean bValue) {
		// Takes effect at the next builder checkout, not on documents already parsed.
		this.ignoreComments = bValue;
	}

	/**
	 * Specifies whether or not the parser should elimiate ignorable whitespace nodes.
	 * 
	 * @param bValue
	 *            True indicates the parser should remove ignorable whitespaces, false results in ignorable whitespaces part of the document.
	 */
	public final void setIgnoreWhitespace(final boolean bValue) {
		this.ignoreWhitespace = bValue;
	}

	/**
	 * Specifies that the parsers created by this factory must be namespace aware.
	 * 
	 * @param bValue
	 *            True indicates the parser should use namespaces, false results in a non namespace aware parser.
	 */
	public final void setNameSpaceAware(final boolean bValue) {
		this.nameSpaceAware = bValue;
	}

	/**
	 * Sets the output encoding.
	 * 
	 * @param encoding
	 *            One of the UTF-8/8859-... /etc encoding types recognized by Java.
	 */
	public final void setOutputEncoding(final String encoding) {
		this.outputEncoding = encoding;
	}

	/**
	 * Specifies that the parsers created by this factory must validate documents as they are parsed.
	 * 
	 * @param bValue
	 *            True indicates the parser should be validating.
	 */
	public final void setValidating(final boolean bValue) {
		this.validating = bValue;
	}

	public void setEntityResolver(EntityResolver entityResolver) {
		this.entityResolver = entityResolver;
	}
}
