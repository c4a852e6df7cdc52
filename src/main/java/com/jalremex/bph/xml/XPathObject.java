/*
 * Wraps a parsed XML document, or any Java object, in a lenient JXPath context so callers can
 * read, set, create and remove values by XPath. Each constructor fills doc (null for the object
 * form) and rootContext; every query then runs against rootContext, either directly or through a
 * context relative to an XPathPointer. Read methods use a process-wide cache of compiled
 * expressions shared by all instances, and lock the cached expression while evaluating it. Writes
 * that reach a missing path install XmlElementFactory, which creates the absent elements in doc.
 */
package com.jalremex.bph.xml;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.jxpath.AbstractFactory;
import org.apache.commons.jxpath.CompiledExpression;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathContextFactory;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.xml.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An XML DOM document or a POJO which supports arbitrary XPath queries.
 */
public final class XPathObject implements Serializable {

    private static final long serialVersionUID = -3902654758262733386L;

    /**
     * The maximum number of entries to be stored in cache before we stop
     * caching compiled xpath expressions.
     */
    private static final int MAX_ENTRIES = 1000;

    /**
     * The map of compiled XPath expressions.
     */
    private static final Map<String, CompiledExpression> COMPILED_EXPRESSIONS = new ConcurrentHashMap<>();

    /**
     * Factory for root context.
     */
    private static final JXPathContextFactory FACTORY = JXPathContextFactory.newInstance();

    /**
     * JXPath context object - used when working with XPath and JXPath stuff.
     */
    public JXPathContext rootContext;

    /**
     * The Document Object Model to query.
     */
    protected Document doc;

    /**
     * Constructor. Takes an XML string and converts it to DOM.
     * 
     * @param xml The XML
     */
    public XPathObject(String xml) {
        // The string is turned into UTF-8 bytes because the parser reads from a byte stream.
        DOMParser parser = new DOMParser();
        doc = (Document) parser.parseXML(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));

        // A null parent makes this a root context; the document node is its bean, so absolute
        // paths start at the document.
        rootContext = FACTORY.newContext(null, doc);

        // Need to be lenient when attempting to find 'missing' nodes
        rootContext.setLenient(true);
    }

    /**
     * Constructor.
     * 
     * @param obj The POJO object
     */
    @SuppressWarnings("unchecked")
    public XPathObject(Object obj) {
        // No DOM exists in this form, so getDoc and toXml both return null.
        doc = null;

        // The object itself becomes the context bean, so XPath steps address its properties rather
        // than elements.
        rootContext = FACTORY.newContext(null, obj);

        // Need to be lenient when attempting to find 'missing' nodes
        rootContext.setLenient(true);
    }

    /**
     * Constructor.
     * 
     * @param blob The blob representing the XML to be converted to a JXPath
     *            object.
     */
    public XPathObject(byte[] blob) {

        DOMParser parser = new DOMParser();
        doc = (Document) parser.parseXML(new ByteArrayInputStream(blob));
        rootContext = FACTORY.newContext(null, doc);

        // Need to be lenient when attempting to find 'missing' nodes
        rootContext.setLenient(true);
    }

    /**
     * Constructor. Takes an already parsed Document.
     * 
     * @param doc The document
     */
    public XPathObject(Document doc) {
        // The reference is kept as given, so writes through this object change the caller's
        // document.
        this.doc = doc;

        rootContext = FACTORY.newContext(null, doc);

        // Need to be lenient when attempting to find 'missing' nodes
        rootContext.setLenient(true);
    }

    /**
     * Return a reference to a Node contained within the XML.
     * 
     * @param xpathExpression XPath expression to find the node.
     * @return Node The Node
     */
    public Node getNode(String xpathExpression) {
        // Unlike the value getters this evaluates the expression directly on the context, without
        // the compiled-expression cache; with the lenient context a path that matches nothing
        // yields a pointer whose node is null, so null is returned.
        Pointer pointer = rootContext.getPointer(xpathExpression);
        return (Node) pointer.getNode();
    }

    /**
     * Returns a pointer to a node, which can be used to more efficiently
     * navigate to a particular branch of the DOM structure.
     * 
     * @param xpathExpression XPath expression to find the node.
     * @return XPathPointer
     */
    public XPathPointer getNodePointer(String xpathExpression) {
        // The pointer is resolved once here, so later relative lookups through it skip evaluating
        // this expression again.
        return new XPathPointer(rootContext, xpathExpression);
    }

    /**
     * Return the value of a node in the XML.
     * 
     * @param xpathExpression The XPath expression
     * @return String A string representing the value contained with the XML
     *         node.
     */
    public String getNodeValue(String xpathExpression) {
        CompiledExpression compiledExpression = getCompiledExpression(xpathExpression);
        // Cached expressions are shared by every instance and thread, so evaluation is serialized
        // per expression while different expressions can run at the same time.
        synchronized (compiledExpression) {
            // The result is cast to String, so the expression must evaluate to a string or null.
            return (String) compiledExpression.getValue(rootContext);
        }
    }

    /**
     * Return the value of a node in the XML.
     * 
     * @param xpathExpression The XPath expression
     * @return Object the value contained with the XML node.
     */
    public Object getNodeObjectValue(String xpathExpression) {
        CompiledExpression compiledExpression = getCompiledExpression(xpathExpression);
        synchronized (compiledExpression) {
            // Same lookup as getNodeValue but returns whatever type the expression evaluates to,
            // such as a number from an XPath function.
            return compiledExpression.getValue(rootContext);
        }
    }

    /**
     * Removes a branch of the document.
     * 
     * @param xpathExpression XPath expression to find the node
     */
    public void removeNode(String xpathExpression) {
        // Goes straight to the root context, uncompiled, and removes the node the path selects.
        rootContext.removePath(xpathExpression);
    }

    /**
     * Inserts a node into the XML structure.
     * 
     * @param xpathExpression XPath expression to find the node
     * @param value The value
     */
    public void insertNode(String xpathExpression, String value) {
        insertNode(null, xpathExpression, value);
    }

    /**
     * Sets a particular node to the given value.
     * 
     * @param pointer A pointer to a node, which is used to simplify the process
     *            of locating the node.
     * @param xpathExpression XPath expression to find the node to be updated.
     *            XPath is relative to the node in the specified pointer.
     * @param value String representing the value to be inserted.
     */
    @SuppressWarnings("unchecked")
    public void insertNode(XPathPointer pointer, String xpathExpression, String value) {

        if (pointer != null) {
            // With a pointer the value is set relative to its node and no factory is installed, so
            // missing steps are not created.
            pointer.setValue(xpathExpression, value);
        } else {
            // The factory is installed on the shared root context and stays there for later calls;
            // it is what lets createPathAndSetValue build missing elements.
            rootContext.setFactory(new XmlElementFactory());
            rootContext.createPathAndSetValue(xpathExpression, value);
        }
    }

    /**
     * Update the value of a node in the XML.
     * 
     * @param xpathExpression The xpath expression
     * @param value String A string representing the new value contained with the
     *            XML node.
     */
    public void setNodeValue(String xpathExpression, String value) {
        setNodeValue(null, xpathExpression, value);
    }

    /**
     * Update the value of a node in the XML.
     * 
     * @param pointer A pointer to a node, which is used to simplify the process
     *            of locating the node.
     * @param xpathExpression The xpath expression representing the node to be
     *            updated. XPath is relative to the node in the specified
     *            pointer.
     * @param value String A string representing the new value contained with the
     *            XML node.
     */
    @SuppressWarnings("unchecked")
    public void setNodeValue(XPathPointer pointer, String xpathExpression, String value) {

        // Starts from the root context and narrows to the pointer's node when one is given, so
        // xpathExpression is read relative to that node.
        JXPathContext context = rootContext;

        if (pointer != null) {
            context = rootContext.getRelativeContext(pointer.getPointer());
        }

        // Probing first chooses between creating and plain setting: the lenient context returns a
        // pointer with a null node for a missing path instead of throwing.
        Pointer contextPointer = context.getPointer(xpathExpression);
        Object firstNode = contextPointer.getNode();

        if (firstNode == null) {
            // With a pointer this is a fresh relative context, so the root context is left without
            // a factory; without one, the factory lands on the root context.
            context.setFactory(new XmlElementFactory());
            context.createPathAndSetValue(xpathExpression, value);
        } else {
            // An existing node only has its value replaced; no elements are added.
            context.setValue(xpathExpression, value);
        }
    }

    /**
     * Returns an array containing the values of all the branches/leaves for the
     * given xpath expression.
     * 
     * @param xpathExpression XPath expression to find the nodes
     * @return String[] the values of all returned nodes
     */
    @SuppressWarnings("unchecked")
    public String[] getValueArray(String xpathExpression) {
        CompiledExpression compiledExpression = getCompiledExpression(xpathExpression);
        Iterator<String> listItr = null;

        synchronized (compiledExpression) {
            // Only creating the iterator is guarded; the matches are read afterwards outside the
            // lock.
            listItr = compiledExpression.iterate(rootContext);
        }

        // A path that matches nothing yields an empty array rather than null.
        List<String> list = new ArrayList<String>();

        while (listItr.hasNext()) {
            list.add(listItr.next());
        }

        // The array is sized from the list so toArray fills it in place, in match order.
        String[] values = new String[list.size()];
        list.toArray(values);

        return values;

    }

    /**
     * Returns the XML document being queried.
     * 
     * @return doc
     */
    public Document getDoc() {
        return doc;
    }

    /** Returns the String representation (XML) of the document being queries. */
    public String toXml() {
        if (doc == null) {
            return null;
        }

        // Only DOM-backed instances reach this point; serialization itself is left to Dom4jUtils.
        return Dom4jUtils.inst.toXML(doc);
    }

    /**
     * Retrieves a compiled expression for a particular xpath.
     * 
     * @param xPath the xpath expression to compile (and cache)
     * @return CompiledExpression
     */
    private static CompiledExpression getCompiledExpression(final String xPath) {

        // A null path is rejected up front because ConcurrentHashMap does not accept null keys.
        if (xPath == null) {
            throw new NullPointerException("No xpath specified");
        }

        // The lookup takes no lock; two threads missing at once may both compile, and the later
        // put simply replaces the earlier entry.
        CompiledExpression compiledExpression = COMPILED_EXPRESSIONS.get(xPath);

        if (compiledExpression == null) {
            try {

                // Compilation runs as a privileged action, so under a security manager it uses
                // this code's own permissions rather than the caller's; a checked failure is
                // rethrown unchecked.
                compiledExpression = (CompiledExpression) AccessController
                        .doPrivileged(new PrivilegedExceptionAction() {
                            public Object run() {
                                // Compiling holds the map's lock, so only one expression is
                                // compiled at a time across all threads.
                                synchronized (COMPILED_EXPRESSIONS) {

                                    return JXPathContext.compile(xPath);
                                }
                            }
                        });

            } catch (PrivilegedActionException e) {
                throw new RuntimeException(e);
            }

            // Once the cache holds MAX_ENTRIES expressions, new ones are compiled on every call
            // and never stored; existing entries are never evicted.
            if (COMPILED_EXPRESSIONS.size() >= MAX_ENTRIES) {
                return compiledExpression;
            }

            // The put takes the same lock as compilation, so the two never overlap.
            synchronized (COMPILED_EXPRESSIONS) {
                COMPILED_EXPRESSIONS.put(xPath, compiledExpression);
            }
        }

        return compiledExpression;
    }

    /**
     * Allows JXPath to create new nodes if the specified target of a setValue()
     * call can't be found. The xpath can be a full path, or a partial path,
     * e.g.:
     * <p>
     * '/root/linea/lineb/linec'
     * </p>
     * where, if linea doesn't exist, lineb doesn't exist, linec doesn't exist;
     * then the following elements are generated:
     * <p>
     * <linea><lineb><linec></linec></lineb></linea>
     * </p>
     * where the linea and lineb are blank elements.
     */
    private class XmlElementFactory extends AbstractFactory {

        /**
         * Appends a new child element when the parent is an element; otherwise
         * creates nothing.
         * 
         * @see AbstractFactory#createObject(JXPathContext, Pointer, Object,
         *      String, int)
         */
        public boolean createObject(JXPathContext context, Pointer pointer, Object parent, String name, int index) {

            // Returning false tells JXPath nothing was created; this happens for any parent that
            // is not an element, such as the document node, and for a negative index.
            if (!((parent instanceof Element) && (index >= 0))) {
                return false;
            }

            Element parentElem = (Element) parent;

            // The element is made by the enclosing object's doc, so creation depends on a
            // DOM-backed instance, and the new element has no namespace URI.
            Element childElem = doc.createElement(name);
            // Each call appends one element at the end of the parent; the index is used only for
            // its sign.
            parentElem.appendChild(childElem);

            return true;
        }
    }
}
