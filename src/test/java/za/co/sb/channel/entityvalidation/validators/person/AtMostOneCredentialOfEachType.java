package za.co.sb.channel.entityvalidation.validators.person;

import com.jalremex.tanzanite.entityvalidation.RecordingValidator;

/** The application validator this catalogue rule names, played by a RecordingValidator. */
public class AtMostOneCredentialOfEachType extends RecordingValidator {
}
