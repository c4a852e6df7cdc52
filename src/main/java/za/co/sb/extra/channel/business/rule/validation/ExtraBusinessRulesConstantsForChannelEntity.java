package za.co.sb.extra.channel.business.rule.validation;

/**
 * All entities which can be validated in the business rule validation engine are defined in this class
 */
public interface ExtraBusinessRulesConstantsForChannelEntity
{

  
    /**
     * Compared with equals against the requested entity class name, so it must match exactly.
     */
    public static final String AUTHORISATION_PROFILE ="za.co.sb.channel.domain.AuthorisationProfile";


}
