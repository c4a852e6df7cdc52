/*
 * Mappable object that can also return a named property as a W3C DOM Document.
 */
package com.jalremex.bph.domain;

import org.w3c.dom.Document;

public interface EntityPropertyAccesible extends Mappable{
    Document getDocumentByName(String propertyName);
}
