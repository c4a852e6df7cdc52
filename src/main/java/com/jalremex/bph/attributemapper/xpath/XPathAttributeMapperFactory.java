/*
 * Creates XPath attribute mappers. configure forwards the factory's configuration to
 * XPathAttributeMapper's one-time static setup, and each create call picks XML mode for a DOM
 * Document and object mode for anything else.
 */
package com.jalremex.bph.attributemapper.xpath;

import com.jalremex.bph.attributemapper.AttributeMapper;
import com.jalremex.bph.attributemapper.AttributeMapperFactory;
import com.jalremex.bph.config.Configuration;

import org.w3c.dom.Document;

public class XPathAttributeMapperFactory extends AttributeMapperFactory {
  public void configure(Configuration configuration) {
    XPathAttributeMapper.configure(configuration);
  }

  public AttributeMapper createAttributeMapper(Object mappedObject, String mappedObjectType) {
    if (mappedObjectType == null) {
      throw new IllegalArgumentException("Mapped object type must be defined!");
    }
    // The cast selects the Document constructor overload. Without it, a Document would be treated
    // as a plain object and read through reflection.
    if (mappedObject instanceof Document) {
      return new XPathAttributeMapper((Document) mappedObject, mappedObjectType);
    }
    return new XPathAttributeMapper(mappedObject, mappedObjectType);
  }

  /**
   * The null object leads to object mode with no target. Reads then return an empty map, and
   * writes do nothing.
   */
  public AttributeMapper createAttributeMapper(String mappedObjectType) {
    return createAttributeMapper(null, mappedObjectType);
  }
}
