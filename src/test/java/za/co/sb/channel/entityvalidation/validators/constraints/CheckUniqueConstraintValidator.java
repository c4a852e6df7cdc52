package za.co.sb.channel.entityvalidation.validators.constraints;

import com.jalremex.tanzanite.entityvalidation.RecordingValidator;

/** The application validator this catalogue rule names, played by a RecordingValidator. */
public class CheckUniqueConstraintValidator extends RecordingValidator {
}
