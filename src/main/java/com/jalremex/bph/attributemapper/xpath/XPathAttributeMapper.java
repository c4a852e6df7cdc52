/*
 * Converts between an attribute map and either an XML DOM document (through XPath expressions) or
 * a plain object (through reflective getters and setters). The constructor that was used fixes the
 * mode: a non-null xpathObject means XML, otherwise object. The per-type definitions live in two
 * static maps that every instance shares. The static configure fills them once, before use. Reads
 * walk the definitions in hash order. XML writes rebuild the document in the configured XPath
 * order.
 */
package com.jalremex.bph.attributemapper.xpath;

import com.jalremex.bph.attributemapper.AttributeMapper;
import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.config.ConfigurationFactory;
import com.jalremex.bph.logging.LogFactory;
import com.jalremex.bph.logging.Logger;
import com.jalremex.bph.xml.XPathObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class XPathAttributeMapper implements AttributeMapper {
  private static final String ATTRIBUTE = "attribute(%s)";

  private static final Logger LOG = LogFactory.getInstance(XPathAttributeMapper.class);

  private static final String DATE_PATTERN = "yyyy-MM-dd";

  /**
   * Maps each type to its ordered XPath list. Null means configure has not run yet.
   */
  private static Map<String, List> xpathsForXmlTypes = null;
  /**
   * Maps each type to a map from XPath to AttributeDefinition. The inner map is a raw type, so
   * readers cast its values.
   */
  private static Map<String, Map> attributeMapForXmlType = new HashMap<String, Map>();
  private XPathObject xpathObject;
  private String xmlType;
  private Object mapObjet;

  /**
   * XML mode. mapObjet stays null.
   */
  public XPathAttributeMapper(Document xmlDocument, String xmlType) {
    this.xmlType = xmlType;
    this.xpathObject = new XPathObject(xmlDocument);
  }

  /**
   * Object mode. xpathObject stays null, so every read and write goes through reflection.
   */
  public XPathAttributeMapper(Object mapObject, String xmlType) {
    this.xmlType = xmlType;
    this.mapObjet = mapObject;
  }

  public static void configure(Configuration mainConfig) {
    // Only the first call loads anything. Later calls are ignored, even if they pass a different
    // configuration.
    if (xpathsForXmlTypes == null) {
      xpathsForXmlTypes = new HashMap<String, List>();

      List<String> configFilenames = mainConfig.getList("filenames.filename");

      if (configFilenames != null) {
        Iterator<String> iter = configFilenames.iterator();
        while (iter.hasNext()) {
          String configFilename = iter.next();

          Configuration config = ConfigurationFactory.getInstance().getConfiguration(configFilename);
          Map<String, AttributeDefinition> xpathToAttributeDefMappings = null;

          // The type at position i is paired with the subset "attributeMap(i)", so both rely on
          // the same element order.
          List<String> xmlTypes = config.getList("attributeMap[@type]");
          int iSize = xmlTypes.size();

          for (int i = 0; i < iSize; i++) {
            // A new map is made for each type. A type that appears again, in the same file or a
            // later one, replaces the earlier definitions.
            xpathToAttributeDefMappings = new HashMap<String, AttributeDefinition>();

            String xmlType = xmlTypes.get(i);
            Configuration subConfig = config.subset("attributeMap(" + i + ")");
            List<String> xpaths = subConfig.getList("attribute[@xpath]");

            int jSize = xpaths.size();
            for (int j = 0; j < jSize; j++) {
              String xpath = xpaths.get(j);
              String key = subConfig.getString(String.format(ATTRIBUTE, j) + "[@key]");
              String defaultValue = subConfig.getString(String.format(ATTRIBUTE, j) + "[@defaultValue]");
              // Any value counts as required, because the test only checks that the attribute is
              // present. For example, required="false" still yields true.
              boolean required = subConfig.getString(String.format(ATTRIBUTE, j) + "[@required]") != null;
              String property = subConfig.getString(String.format(ATTRIBUTE, j) + "[@property]");
              // Definitions are keyed by XPath. If two entries in one type share an XPath, only
              // the last definition survives, while the list keeps both entries.
              xpathToAttributeDefMappings.put(xpath, new AttributeDefinition(key, xpath, defaultValue, required, property));
            }

            attributeMapForXmlType.put(xmlType, xpathToAttributeDefMappings);
            // The ordered list is kept because the HashMap above loses configuration order, and
            // setAttributesInXml needs that order to build elements.
            xpathsForXmlTypes.put(xmlType, xpaths);
          }
        }
      }
    }
  }

  /**
   * After setAttributes in XML mode, this returns the rebuilt document, not the one first passed
   * in.
   */
  public Object getMappedObject() {
    if (xpathObject != null) {
      return xpathObject.getDoc();
    }
    return mapObjet;
  }

  /**
   * When reflection fails, the failure is logged and null is returned. This differs from the empty
   * map returned when no definitions exist. Runtime exceptions other than those listed still
   * propagate.
   */
  public Map<String, Object> getAttributes() {
    if (xpathObject != null) {
      return getAttributesFromXml();
    }
    try {
      return getAttributesFromObject();
    } catch (IllegalArgumentException e) {
      LOG.warn("IllegalArgumentException in XPathAttributeMapper.getAttributes():Failed to get attributes", e);
    } catch (SecurityException e) {
      LOG.warn("SecurityException in XPathAttributeMapper.getAttributes():Failed to get attributes", e);
    } catch (IllegalAccessException e) {
      LOG.warn("IllegalAccessException in XPathAttributeMapper.getAttributes():Failed to get attributes", e);
    } catch (InvocationTargetException e) {
      LOG.warn("InvocationTargetException in XPathAttributeMapper.getAttributes():Failed to get attributes", e);
    } catch (NoSuchMethodException e) {
      LOG.warn("NoSuchMethodException in XPathAttributeMapper.getAttributes():Failed to get attributes", e);
    }
    return null;
  }

  private Map<String, Object> getAttributesFromObject() throws IllegalAccessException, InvocationTargetException,
      NoSuchMethodException {
    Map<String, Object> attributes = new HashMap<String, Object>();
    // Definitions without a key are skipped. Each getter name comes from the property: for
    // example, "amount" becomes getAmount. getDeclaredMethod finds only methods declared on the
    // object's own class, so one missing getter aborts the whole read.
    Map<String, Map> xpathToAttributeDefMappings = attributeMapForXmlType.get(xmlType);
    Method method = null;
    Object obj = null;
    if (xpathToAttributeDefMappings != null && mapObjet != null) {
      Iterator<String> it = xpathToAttributeDefMappings.keySet().iterator();
      while (it.hasNext()) {
        AttributeDefinition attributeDef = (AttributeDefinition) xpathToAttributeDefMappings.get(it.next());
        if (attributeDef.getKey() != null) {
          method = mapObjet.getClass().getDeclaredMethod(getMethodName(attributeDef.getProperty(), true));
          obj = method.invoke(mapObjet);
          // A null getter result falls back to the default string. With no default, the key is
          // left out of the map.
          if (obj != null) {
            attributes.put(attributeDef.getKey(), obj);
          } else if (attributeDef.getDefaultValue() != null) {
            attributes.put(attributeDef.getKey(), attributeDef.getDefaultValue());
          }
        }
      }
    }
    return attributes;
  }

  /**
   * Capitalizes the first character and adds a prefix. For example, ("amount", false) gives
   * "setAmount". An empty field throws StringIndexOutOfBoundsException from charAt.
   */
  private String getMethodName(String field, boolean isGetter) {
    StringBuilder strBuilder = new StringBuilder();
    if (isGetter) {
      strBuilder.append("get");
    } else {
      strBuilder.append("set");
    }
    strBuilder.append(StringUtils.upperCase(String.valueOf(field.charAt(0))));
    strBuilder.append(field.substring(1));
    return strBuilder.toString();
  }

  /**
   * One match is stored as a String and several matches as a List of Strings. No match gives the
   * default, or leaves the key absent.
   */
  private Map<String, Object> getAttributesFromXml() {
    Map<String, Object> attributes = new HashMap<String, Object>();
    Map<String, Map> xpathToAttributeDefMappings = attributeMapForXmlType.get(xmlType);
    if ((xpathToAttributeDefMappings != null) && (xpathObject != null)) {
      Iterator<String> it = xpathToAttributeDefMappings.keySet().iterator();

      while (it.hasNext()) {
        AttributeDefinition attributeDef = (AttributeDefinition) xpathToAttributeDefMappings.get(it.next());
        if (attributeDef.getKey() != null) {
          String[] attributeValues = xpathObject.getValueArray(attributeDef.getXPath());
          if ((attributeValues != null) && (attributeValues.length > 0)) {
            if (attributeValues.length == 1) {
              attributes.put(attributeDef.getKey(), attributeValues[0]);
            } else {
              attributes.put(attributeDef.getKey(), Arrays.asList(attributeValues));
            }
          } else if (attributeDef.getDefaultValue() != null) {
            attributes.put(attributeDef.getKey(), attributeDef.getDefaultValue());
          }
        }
      }
    }

    return attributes;
  }

  /**
   * In object mode, checked reflection failures are logged and swallowed. Setters that ran before
   * the failure keep their effect, so the object may be only partly updated.
   */
  public void setAttributes(Map<String, Object> attributesMap) {
    if (xpathObject != null) {
      setAttributesInXml(attributesMap);
    } else {
      try {
        setAttributesInObject(attributesMap);
      } catch (NoSuchMethodException e) {
        LOG.warn("NoSuchMethodException in XPathAttributeMapper.setAttributes():Failed to set attributes", e);
      } catch (IllegalAccessException e) {
        LOG.warn("IllegalAccessException in XPathAttributeMapper.setAttributes():Failed to set attributes", e);
      } catch (InvocationTargetException e) {
        LOG.warn("InvocationTargetException in XPathAttributeMapper.setAttributes():Failed to set attributes", e);
      }
    }
  }

  private void setAttributesInObject(Map<String, Object> attributesMap) throws NoSuchMethodException,
      InvocationTargetException, IllegalAccessException {
    Map<String, Map> xpathToAttributeDefMappings = attributeMapForXmlType.get(xmlType);
    Method method = null;
    Object value = null;
    if ((xpathToAttributeDefMappings != null) && (mapObjet != null)) {
      Iterator<String> it = xpathToAttributeDefMappings.keySet().iterator();
      while (it.hasNext()) {
        AttributeDefinition attributeDef = (AttributeDefinition) xpathToAttributeDefMappings.get(it.next());
        if (attributeDef.getKey() != null) {
          value = attributesMap.get(attributeDef.getKey());
          // Null values, and values whose text is empty, are skipped. This path never clears a
          // property.
          if (value != null && !value.toString().isEmpty()) {
            try {
              String methodName = getMethodName(attributeDef.getProperty(), false);
              // Parameter types come from the first public method with this name in getMethods
              // order, which is unspecified. With overloaded setters, either one may be chosen.
              method = mapObjet.getClass().getDeclaredMethod(methodName, getParamTypesFromMethodName(methodName));
              // Only Date, Timestamp, BigDecimal and boxed Integer parameters are converted. A
              // primitive int parameter, or any other type, gets the value unchanged, so the value
              // must already fit or invoke fails.
              if (getParamTypesFromMethodName(methodName)[0] == Date.class) {
                try {
                  SimpleDateFormat formatter = new SimpleDateFormat(DATE_PATTERN);
                  String strFormat = value.toString();
                  // A String or ten-character value is parsed directly as yyyy-MM-dd, ignoring any
                  // trailing text; other values are formatted to that pattern first and then parsed,
                  // which drops the time of day.
                  if (!(value instanceof String) && strFormat.length() != DATE_PATTERN.length()) {
                    strFormat = formatter.format(value);
                  }
                  value = formatter.parse(strFormat);
                } catch (ParseException e) {
                  throw new RuntimeException(e);
                }
              } else if (getParamTypesFromMethodName(methodName)[0] == Timestamp.class) {
                try {
                  // Parses the leading yyyy-MM-dd text and ignores any trailing time. The result
                  // is midnight of that day in the default time zone.
                  value = new Timestamp(new SimpleDateFormat(DATE_PATTERN).parse(value.toString()).getTime());
                } catch (ParseException e) {
                  throw new RuntimeException(e);
                }
              } else if (getParamTypesFromMethodName(methodName)[0] == BigDecimal.class) {
                // Decimal text keeps its scale. For example, "12.50" gives scale 2. Malformed text
                // throws NumberFormatException.
                value = new BigDecimal(value.toString());
              } else if (getParamTypesFromMethodName(methodName)[0] == Integer.class) {
                value = Integer.valueOf(value.toString());
              }
              method.invoke(mapObjet, value);
            } catch (RuntimeException e) {
              LOG.error("Unable to set value: " + value + " for property: " + attributeDef.getProperty()
                  + " using mapping type in XPathAttributeMapper.setAttributesInObject()" + this.xmlType, e);
              throw e;
            }
          }
        }
      }
    }
  }

  /**
   * Includes inherited public methods. Returns an empty array when no method has this name.
   */
  private Class[] getParamTypesFromMethodName(String methodName) {
    Method[] methods = mapObjet.getClass().getMethods();
    for (Method method : methods) {
      if (method.getName().equals(methodName)) {
        return method.getParameterTypes();
      }
    }
    return ArrayUtils.EMPTY_CLASS_ARRAY;
  }

  /**
   * Replaces the document with a fresh one built in configured XPath order. Keyless definitions
   * copy their values from the old document, and keyed ones take theirs from the map. Defaults
   * fill whatever is still empty.
   */
  private void setAttributesInXml(Map<String, Object> attributesMap) {
    Map<String, Map> xpathToAttributeDefMappings = attributeMapForXmlType.get(xmlType);
    List<?> xpaths = xpathsForXmlTypes.get(xmlType);

    if (xpaths != null) {
      // The old document is kept so that keyless values and root attributes can be carried over.
      XPathObject originalXPathObj = xpathObject;

      // Rebuild the document from scratch, filling it in the configured XPath order.
      String rootNodeName = getRootNodeName(xpaths);
      // The root name comes from the first configured XPath. For example, "/root/item" gives
      // "root", and the new document starts as "<root/>".
      xpathObject = new XPathObject("<" + rootNodeName + "/>");

      // True only when the old root element had at least one attribute.
      boolean alreadyCopiedRootNodeAttributes = copyRootNodeAttributes(originalXPathObj, xpathObject, rootNodeName);

      Iterator<?> it = xpaths.iterator();

      while (it.hasNext()) {
        AttributeDefinition attributeDef = (AttributeDefinition) xpathToAttributeDefMappings.get(it.next());
        Object obj;
        String[] attributeValues = null;

        if (attributeDef.getKey() == null) {
          if (originalXPathObj != null) {
            attributeValues = originalXPathObj.getValueArray(attributeDef.getXPath());
          }
        } else if (attributesMap != null) {
          obj = attributesMap.get(attributeDef.getKey());

          // A required key is passed on even when it is missing or empty: its single value is then
          // null, or the empty text.
          if ((attributeDef.isRequired()) || ((obj != null) && (obj.toString().length() > 0))) {
            if (obj instanceof List) {
              List<?> attributeValueList = (List) obj;
              // Every element of the list must be a String. Otherwise toArray throws
              // ArrayStoreException.
              attributeValues = attributeValueList.toArray(new String[attributeValueList.size()]);
            } else {
              attributeValues = new String[] { (obj == null) ? null : obj.toString() };
            }
          }
        }

        if ((attributeValues != null) && (attributeValues.length > 0)) {
          xpathObject.setNodeValue(attributeDef.getXPath(), attributeValues[0]);

          for (int i = 1; i < attributeValues.length; i++) {
            // XPath positions start at 1. For example, three values go to x, x[2] and x[3].
            xpathObject.setNodeValue(attributeDef.getXPath() + "[" + (i + 1) + "]", attributeValues[i]);
          }
        } else if (attributeDef.getDefaultValue() != null) {
          // Once any root attribute has been copied, defaults for all root-node attributes are
          // skipped, even for attributes the old root lacked.
          boolean isRootNodeAttribute = isRootNodeAttribute(rootNodeName, attributeDef.getXPath());
          if ((!alreadyCopiedRootNodeAttributes) || (!isRootNodeAttribute)) {
            xpathObject.setNodeValue(attributeDef.getXPath(), attributeDef.getDefaultValue());
          }
        }
      }
    }
  }

  /**
   * Writes through the field xpathObject, which is the same object passed as newXPathObj at the
   * only call. Attributes are copied under the configured root name, whatever the old root was
   * called.
   */
  private boolean copyRootNodeAttributes(XPathObject originalXPathObj, XPathObject newXPathObj, String rootNodeName) {
    // If the original XML has any attributes on the root node (<xyz
    // abc="def">), then copy these.
    if ((originalXPathObj != null) && (originalXPathObj.getDoc() != null) && (originalXPathObj.getDoc().getDocumentElement() != null)
        && (newXPathObj != null)) {

      String prefix = "/" + rootNodeName + "/@";
      NamedNodeMap nnm = originalXPathObj.getDoc().getDocumentElement().getAttributes();

      if (nnm != null) {
        int size = nnm.getLength();

        for (int i = 0; i < size; i++) {
          Node nValue = nnm.item(i);

          xpathObject.setNodeValue(prefix + nValue.getNodeName(), nValue.getNodeValue());
        }

        return size > 0;
      }
    }

    return false;
  }

  private boolean isRootNodeAttribute(String rootNodeName, String xpath) {
    if (xpath != null) {
      // For example, with root "root", "/root/@id" gives true and "/root/child/@id" gives false.
      return xpath.startsWith("/" + rootNodeName + "/@");
    }
    return false;
  }

  private String getRootNodeName(List<?> xpaths) {
    String rootNode = "";

    if (!xpaths.isEmpty()) {
      // The tokenizer skips the leading slash, so the first token is the root element name.
      StringTokenizer strTokenizer = new StringTokenizer((String) xpaths.get(0), "/");

      if (strTokenizer.hasMoreTokens()) {
        rootNode = strTokenizer.nextToken();
      }
    }

    return rootNode;
  }
}
