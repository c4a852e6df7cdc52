/*
 * Shared domain name and numeric error codes for locator exception reporting.
 */
package com.jalremex.bph.locator;

public interface LocatorConsts {
	public final static String DOMAIN_NAME = "Locator";
	
	public final static int ERROR_LOADING_SERVICE_LOCATOR = 100;
	public final static int ERROR_LOCATING_SERVICE = 101;
}
