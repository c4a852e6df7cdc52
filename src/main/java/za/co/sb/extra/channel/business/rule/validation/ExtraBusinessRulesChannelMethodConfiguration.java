package za.co.sb.extra.channel.business.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the second level in the configuration hierarchy, in this class we specify our operations (method) which should be included in the business rule validation engine
 */

public class ExtraBusinessRulesChannelMethodConfiguration
{

    ExtraBusinessRulesChannelsValidationConfiguration extraValidationListForChannel = new ExtraBusinessRulesChannelsValidationConfiguration();

    /**
     * Wraps the validation list as a one-element list holding {method -> validations}. A null
     * method fails in the validation lookup before anything is stored.
     */
    public Object methodListForAuthorisationProfile(String method)
    {
        Map<String, Object> methodsMap = new HashMap<String, Object>();
        List<Object> validationList = extraValidationListForChannel.validationListForAuthorisationProfile(method);
        methodsMap.put(method, validationList);

        List<Object> methodsList = new ArrayList<Object>();
        methodsList.add(methodsMap);
        return methodsList;
    }


}
