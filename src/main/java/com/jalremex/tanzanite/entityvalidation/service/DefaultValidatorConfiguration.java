/*
 * Names the four map keys for service-wide rule defaults, with the same strings as
 * AbstractEntityValidationService's constants.
 */
package com.jalremex.tanzanite.entityvalidation.service;

public interface DefaultValidatorConfiguration {

    public static final String DEFAULT_TERMINATING="defaultterminating";
    public static final String DEFAULT_CATEGORY="defaultcategory";
    public static final String DEFAULT_DOMAIN="defaultdomain";
    public static final String DEFAULT_REVALIDATE_DURING_ENDORSEMENT ="defaultrevalidateDuringEndorsement";

}
