/*
 * Builds the validation list for one authorisation profile method: a one-element list holding a
 * map from validation name to validator settings, which
 * ExtraBusinessRulesChannelMethodConfiguration stores under the method name.
 */
package za.co.sb.extra.channel.business.rule.validation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExtraBusinessRulesChannelsValidationConfiguration
        extends ExtraBusinessRulesChannelValidatorConfiguration implements ExtraBusinessRulesConstantsForChannelMethod,
        ExtraBusinessRulesConstantsForChannelValidation
{
    public List<Object> validationListForAuthorisationProfile(String method)
    {
        List<Object> validationList = new ArrayList<Object>();

        Map<String, Object> validationsMap = new HashMap<String, Object>();

        // method must not be null, since equals is called on it. For any method other than
        // "delete", the list still holds one map, but that map is empty.
        if(method.equals(DELETE))
        {
            validationsMap.put(CHECK_AUTH_RULE_EXPRESSION, checkAuthRulesExpressionsdelete());
        }
        validationList.add(validationsMap);

        return validationList;
    }
}
