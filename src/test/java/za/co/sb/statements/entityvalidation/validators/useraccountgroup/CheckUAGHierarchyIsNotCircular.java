package za.co.sb.statements.entityvalidation.validators.useraccountgroup;

import com.jalremex.tanzanite.entityvalidation.RecordingValidator;

/** The application validator this catalogue rule names, played by a RecordingValidator. */
public class CheckUAGHierarchyIsNotCircular extends RecordingValidator {
}
