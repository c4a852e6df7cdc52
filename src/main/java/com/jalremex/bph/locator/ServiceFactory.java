/*
 * Contract for configurable factories that build a service object from a class plus either a
 * Configuration subset or a flat key map.
 */
package com.jalremex.bph.locator;

import com.jalremex.bph.config.Configurable;
import com.jalremex.bph.config.Configuration;

import java.util.Map;

import javax.ejb.EJBObject;

public interface ServiceFactory extends Configurable {
	public Object createService(Class<? extends EJBObject> clazz, Configuration serviceConfig);
	public Object createService(Class clazz, Map<String, String> serviceLocatorConfig);
}
