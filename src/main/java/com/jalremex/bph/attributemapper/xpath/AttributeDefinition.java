/*
 * Holds one configured attribute: the map key it is exposed under, the XPath it is read from, an
 * optional default, a required flag, and the bean property used for reflective access. Only the
 * property can change after construction.
 */
package com.jalremex.bph.attributemapper.xpath;

class AttributeDefinition {
  private String key;
  private String xpath;
  private String defaultValue;
  private boolean required = false;
  private String property;

  public AttributeDefinition(String key, String xpath, String defaultValue, boolean required, String property) {
    this.key = key;
    this.xpath = xpath;
    this.defaultValue = defaultValue;
    this.required = required;
    this.property = property;
  }

  public String getKey() {
    return key;
  }

  public String getXPath() {
    return xpath;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public boolean isRequired() {
    return required;
  }

  public String getProperty() {
    return property;
  }

  public void setProperty(String property) {
    this.property = property;
  }
}
