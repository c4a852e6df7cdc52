/*
 * Keeps a registry of attribute mapper factories keyed by id, filled once by the static
 * initializer from the factory configuration file. Callers look a factory up by type, or take the
 * "xpath" one by default, and ask it for mappers. getInstance returns null for an id that was
 * never configured.
 */
package com.jalremex.bph.attributemapper;

import com.jalremex.bph.config.Configurable;
import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.config.ConfigurationFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AttributeMapperFactory implements Configurable {
  public static final String FACTORY_TYPE_XPATH = "xpath";
  private static Configuration config = ConfigurationFactory.getInstance().getConfiguration("config/attributemapperfactory.xml");
  private static Map<String, AttributeMapperFactory> factories = new HashMap<String, AttributeMapperFactory>();

  static {
    // The ids are read as one list, and each is paired by position with the factory element of the
    // same index. For example, the second id is paired with "factories.factory(1).".
    List<String> factoryNames = config.getList("factories.factory[@id]");
    for (int i = 0; i < factoryNames.size(); i++) {
      String name = factoryNames.get(i);

      // The configuration factory builds each instance from the settings under this prefix. A
      // later element with the same id replaces an earlier one in the map.
      AttributeMapperFactory factory = (AttributeMapperFactory) ConfigurationFactory.getInstance().createConfigurable(config, "factories.factory(" + i + ").");
      factories.put(name, factory);
    }
  }

  public static AttributeMapperFactory getInstance(String type) {
    return factories.get(type);
  }

  public static AttributeMapperFactory getInstance() {
    return getInstance(FACTORY_TYPE_XPATH);
  }

  public abstract AttributeMapper createAttributeMapper(Object obj, String mappedAttributesType);

  public abstract AttributeMapper createAttributeMapper(String mappedAttributesType);
}
