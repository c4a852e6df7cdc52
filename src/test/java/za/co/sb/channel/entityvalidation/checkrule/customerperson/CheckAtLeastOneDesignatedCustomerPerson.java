package za.co.sb.channel.entityvalidation.checkrule.customerperson;

import com.jalremex.tanzanite.entityvalidation.RecordingValidator;

/** The application validator this catalogue rule names, played by a RecordingValidator. */
public class CheckAtLeastOneDesignatedCustomerPerson extends RecordingValidator {
}
