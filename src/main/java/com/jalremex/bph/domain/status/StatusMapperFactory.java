/*
 * Process-wide factory that loads config/statusconfig.xml once, in its constructor, and builds
 * status mappers from it. createMapper finds the mapping entry whose name matches and configures a
 * StatusMapperImpl from that entry's subset. getStatusMapper matches an entitymapping entry
 * against the class name and has ConfigurationFactory build the configurable that entry describes.
 * Both return null when no name matches.
 */
package com.jalremex.bph.domain.status;

import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.config.ConfigurationFactory;
import com.jalremex.bph.domain.DomainConsts;
import com.jalremex.bph.domain.status.mapping.StatusMapperImpl;
import com.jalremex.bph.exception.SystemException;
import com.jalremex.bph.exceptionhandler.ExceptionHandler;

import java.util.List;

public class StatusMapperFactory {

    private final ExceptionHandler errorHandler = ExceptionHandler.getInstance("Domain", SystemException.class);
    
    protected Configuration config;

    /**
     * Created during class initialization, so a load failure in the constructor surfaces at that
     * point.
     */
    public static StatusMapperFactory instance = new StatusMapperFactory();

    /**
     * @return un exemple de la factory.
     */
    public static StatusMapperFactory getInstance() {
        return instance;
    }

    protected StatusMapperFactory() {
        try {
            config = ConfigurationFactory.getInstance().getConfiguration("config/statusconfig.xml");
        } catch (Exception ex) {
            throw errorHandler.getException(ex, DomainConsts.ERROR_LOADING_MAPPING, new Object[] {});
        }
    }
    
    public StatusMapper createMapper(String name) {
        List<?> mappings = config.getList("mapping.name");
        
        for (int i = 0; i < mappings.size(); i++) {
            String mapping = (String)mappings.get(i);
            
            if (mapping.equals(name)) {
                // The list index i selects the matching element. For example, a match on the third
                // name gives the subset mapping(2).
                Configuration subset = config.subset("mapping(" + i + ")");
                
                StatusMapper mapper = new StatusMapperImpl();
                mapper.configure(subset);
                
                return mapper;
            }
        }
        
        return null;
    }

    public ObjectStatusMapper getStatusMapper(Class<?> clazz) {
        // Matched on the fully qualified name from getName, so the entitymapping name must include
        // the package.
        String name = clazz.getName();
        
        List<?> mappings = config.getList("entitymapping.name");
        
        for (int i = 0; i < mappings.size(); i++) {
            String mapping = (String)mappings.get(i);
            
            if (mapping.equals(name)) {
                return (ObjectStatusMapper)ConfigurationFactory.getInstance().createConfigurable(config, "entitymapping(" + i + ").");
            }
        }
        
        return null;
    }
}
