/*
 * Declares a two-way mapping between an underlying object and a flat key-to-value attribute map.
 * getAttributes reads values out, setAttributes writes them back, and getMappedObject returns the
 * object behind the mapping. The constants name mapping types.
 */
package com.jalremex.bph.attributemapper;

import java.util.Map;

public interface AttributeMapper {
  public static final String MAPPED_OBJECT_TYPE_TRANSACTION = "transaction";
  public static final String MAPPED_OBJECT_TYPE_INSTRUCTION = "instruction";
  public static final String MAPPED_OBJECT_TYPE_COUNTER_PARTY_CHEQUE = "counterPartyCheque";
  public static final String MAPPED_OBJECT_TYPE_COUNTER_PARTY_DOMESTIC = "counterPartyDomestic";
  public static final String MAPPED_OBJECT_TYPE_COUNTER_PARTY_INTERNATIONAL = "counterPartyInternational";

  public Object getMappedObject();

  public Map<String, Object> getAttributes();

  public void setAttributes(Map<String, Object> originalAttributes);
}
