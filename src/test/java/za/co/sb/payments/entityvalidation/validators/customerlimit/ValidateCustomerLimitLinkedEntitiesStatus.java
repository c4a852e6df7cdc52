package za.co.sb.payments.entityvalidation.validators.customerlimit;

import com.jalremex.tanzanite.entityvalidation.RecordingValidator;

/** The application validator this catalogue rule names, played by a RecordingValidator. */
public class ValidateCustomerLimitLinkedEntitiesStatus extends RecordingValidator {
}
