package za.co.sb.channel.entityvalidation.validators.authorisation;

import com.jalremex.tanzanite.entityvalidation.RecordingValidator;

/** The application validator this catalogue rule names, played by a RecordingValidator. */
public class CheckAuthProfileRulesExpressions extends RecordingValidator {
}
