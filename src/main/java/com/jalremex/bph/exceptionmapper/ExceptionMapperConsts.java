/*
 * Supplies the message domain and message numbers that ExceptionMapper logs or raises, plus the
 * map name used when none is given.
 */
package com.jalremex.bph.exceptionmapper;

/**
 * Constants used by the Exception Mapper utility.
 */
public interface ExceptionMapperConsts {
	public final static String DOMAIN_NAME = "ExceptionMapper";
	public final static String DEFAULT_MAP = "Default";
	public final static int ERROR_LOADING_EXCEPTION_MAPPER = 100;
	public final static int ERROR_NO_MAPPING = 101;
	public final static int ERROR_MAPPING_EXCEPTION = 102;
}
