/*
 * Packs a validator's class name and its error-message id map into a new map;
 * ExtraBusinessRulesChannelValidatorConfiguration nests this map under its "validator" key.
 */
package za.co.sb.extra.channel.business.rule.validation;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractExtraBusinessRulesChannelValidatorConfiguration
{
    public Map<String,Object> checkAuthRulesExpressions (String className,Map<Integer,Integer> errorMessageIdMap)
    {
        Map<String,Object> validatorConfig=new HashMap<String,Object>();
        
        // The keys "classname" and "errorMessageIdMap" are fixed; a null argument is stored as it
        // is.
        validatorConfig.put("classname", className);
        validatorConfig.put("errorMessageIdMap", errorMessageIdMap);
        
        return validatorConfig;
    }
}
