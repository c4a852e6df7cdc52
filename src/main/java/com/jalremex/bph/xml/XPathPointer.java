/*
 * Holds a JXPath pointer resolved once from an xpath against a root context, so later reads and
 * writes can be expressed relative to that node. XPathObject creates these, takes the raw pointer
 * back through the package-private getter to build its relative contexts, and accepts them in its
 * pointer-taking setters.
 */
package com.jalremex.bph.xml;

import java.io.Serializable;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;

/**
 * This class is a wrapper for a JXPath pointer into a context containing an
 * XML or POJO DOM.
 */
public final class XPathPointer implements Serializable {

    private static final long serialVersionUID = 1862896140190668072L;

    /**
     * JXPath pointer object.
     */
    private Pointer pointer;

    /**
     * XPath expression used to create the pointer.
     */
    private String xpath;

    /**
     * The JXPath root context used to create the pointer.
     */
    private JXPathContext rootContext;

    /**
     * Constructs a new pointer instance using the specified root context and
     * xpath expression.
     * 
     * @param context The root context
     * @param xpath The xpath expression that this <CODE>XPathPointer</CODE>
     *            will represent.
     */
    public XPathPointer(JXPathContext context, String xpath) {
        rootContext = context;
        this.xpath = xpath;
        // The expression is resolved only here; later calls reuse this pointer rather than
        // evaluating xpath again.
        pointer = rootContext.getPointer(xpath);
    }

    /**
     * Returns the xpath expression representing this pointger.
     * 
     * @return String The xpath expression this pointer represents.
     */
    public String getXpath() {
        return xpath;
    }

    /**
     * Returns the underlying pointer represented by this object.
     * 
     * @return Pointer The underlying JXPath pointer.
     */
    Pointer getPointer() {
        // Package-private so only code in this package, such as XPathObject, reaches the raw
        // JXPath pointer.
        return pointer;
    }

    /**
     * Retrieves a value relative to the node represented by this pointer.
     * 
     * @param xpathExpression The xpath, relative to the node this pointer
     *            represents.
     * @return Object The value represented by the xpath expression.
     */
    @SuppressWarnings("unchecked")
    public Object getValue(String xpathExpression) {
        // A new relative context is built on every call, so nothing set on one call's context,
        // such as a factory, carries over to the next.
        JXPathContext relativeContext = rootContext.getRelativeContext(pointer);
        return relativeContext.getValue(xpathExpression);
    }

    /**
     * Sets a particular node value relative to the node represented by this
     * pointer.
     * 
     * @param xpathExpression The xpath, relative to the node this pointer
     *            represents.
     * @param value Object representing the value to be set.
     */
    @SuppressWarnings("unchecked")
    public void setValue(String xpathExpression, Object value) {
        JXPathContext relativeContext = rootContext.getRelativeContext(pointer);
        // No factory is set on this context, so missing steps of the path are not created.
        relativeContext.setValue(xpathExpression, value);
    }

}
