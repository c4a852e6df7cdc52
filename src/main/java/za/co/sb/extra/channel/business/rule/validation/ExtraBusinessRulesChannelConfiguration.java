package za.co.sb.extra.channel.business.rule.validation;

import com.jalremex.tanzanite.entityvalidation.service.RuleValidationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top down approach - each business rule operation (method, entity class) must be registered to get applied
 * 
 * In this configuration we can have multiple business entities/domains configurations, this configuration will be a registry for all business domains which will be validated by the engine
 */
public class ExtraBusinessRulesChannelConfiguration 
implements ExtraBusinessRulesConstantsForChannelEntity,ExtraBusinessRulesConstantsForChannelMethod,
RuleValidationService
{

    /**
     * Only the authorisation profile entity is registered. A new list is built on every call.
     */
    @Override
    public List<String> getValidationEntityList()
    {
        List<String> entityClassList = new ArrayList<String>();
        entityClassList.add(AUTHORISATION_PROFILE);
        return entityClassList;
    }

    @Override
    public List<String> getValidationMethodList(String entityClassname)
    {
        Map<String,Object> methodListMap = new HashMap<String,Object>();
        List<String>methodList = new ArrayList<String>();

        // Only DELETE is registered for the authorisation profile. Any other class name, or null,
        // gets an empty list.
        if(entityClassname != null && entityClassname.equals(AUTHORISATION_PROFILE))
        {
            methodList.add(DELETE);
            methodListMap.put(AUTHORISATION_PROFILE, methodList);
        }
        
        return methodList;
    }
    
    
    @Override
    public Map<String,Object> getEntityConfiguration(String entityClass,String method)
    {
        Map<String,Object> entityMap = new HashMap<String,Object>();
        // A new method configuration, with its nested validation configuration, is built on every
        // call.
        ExtraBusinessRulesChannelMethodConfiguration methodList = new ExtraBusinessRulesChannelMethodConfiguration();
        
        // Other entity classes get an empty map. The result nests as entity -> [ {method -> [
        // {validation name -> validator map} ]} ].
        if(entityClass != null && entityClass.equals(AUTHORISATION_PROFILE)){
            entityMap.put(AUTHORISATION_PROFILE, methodList.methodListForAuthorisationProfile(method));
        }          
              
        return entityMap;
    }
    

}
