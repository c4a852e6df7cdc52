package com.jalremex.bph.exceptionmapper;

import com.jalremex.bph.exception.BusinessException;
import com.jalremex.bph.exception.CoreException;
import com.jalremex.bph.exception.SystemException;
import com.jalremex.bph.exceptionhandler.ExceptionHandler;
import com.jalremex.bph.i18n.EJBExceptionHandler;
import com.jalremex.bph.logging.LogFactory;
import com.jalremex.bph.logging.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * ExceptionMapper translates a CoreException, specified by the caller, according to the map configured. 
 * If none is specified, it uses the 'Default' map. 
 * If the exception is not present in the map, it doesn't translate anything, but just logs an error.
 * 
 * @see ExceptionMappingConfiguration
 * @see ExceptionHandler
 *
 */
public class ExceptionMapper {

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	protected static ExceptionMapper instance = null;
	protected final ExceptionHandler errorHandler;
	protected final Logger logger;
	
	// The exception mapping definition
	protected Map<String, Map<String,Class>> exceptionMaps;
	
	/**
	 * If loading the configuration fails, a SystemException is thrown and instance stays null, so
	 * the next getInstance call tries again.
	 */
	protected ExceptionMapper() {		
		// Constants
		errorHandler = ExceptionHandler.getInstance(ExceptionMapperConsts.DOMAIN_NAME, SystemException.class);	
		logger = LogFactory.getInstance(ExceptionMapper.class);
		// Instance attributes
		try {
	        // get a new exception mapping configuration		
			exceptionMaps = new HashMap<String,Map<String,Class>>();
			exceptionMaps = ExceptionMappingConfiguration.getExceptionMappings(); 		
		} catch (Exception e) {
			throw errorHandler.getException(e, ExceptionMapperConsts.ERROR_LOADING_EXCEPTION_MAPPER, new Object[0]);
		}
	}

	public static ExceptionMapper getInstance(){
		if(instance == null) {
			instance = new ExceptionMapper();
		}
		return instance;
	}
	
	/**
	 * Returns null, after logging, when the map or the entry is missing. A null mapName selects
	 * "Default".
	 */
	protected  BusinessException translateToTargetException(CoreException source, String mapName)  {
		// if the map name is not defined, use the default map
		if(mapName == null){
			mapName = ExceptionMapperConsts.DEFAULT_MAP;
		}
		// if no such map exists
		if(!exceptionMaps.containsKey(mapName)){
			logger.log(ExceptionMapperConsts.DOMAIN_NAME, ExceptionMapperConsts.ERROR_NO_MAPPING, new Object[]{mapName});
			logger.error(source.getMessage(), source);
			return null;
		} 
		// get the map
		Map<String, Class> map = exceptionMaps.get(mapName);
		// The lookup uses the exact runtime class name, so a subclass of a mapped exception does
		// not match.
		String sourceName = source.getClass().getName();
		// if the Exception is not mapped, log it and return null
		if(!map.containsKey(sourceName)){
			logger.log(ExceptionMapperConsts.DOMAIN_NAME, ExceptionMapperConsts.ERROR_MAPPING_EXCEPTION, new Object[]{mapName, sourceName});
			logger.error(source.getMessage(), source);
			return null;		
		}
		
		// get the mapped exception class
		Class target = map.get(source.getClass().getName());
		// A new handler is built per call in the source's domain. The result reuses the source's
		// message number and params and keeps the source as its cause.
		EJBExceptionHandler exceptionHandler = EJBExceptionHandler.getEJBInstance(source.getDomain(),
	            null, target);
		return exceptionHandler.getBusinessException(target,source,source.getMessageNumber(),source.getParams());
	}
	
	public BusinessException translate(CoreException exception, String map)  {
		return translateToTargetException(exception, map);
	} 
	public BusinessException translate(CoreException exception)  {
		return translateToTargetException(exception, null);
	}

	
} // class
