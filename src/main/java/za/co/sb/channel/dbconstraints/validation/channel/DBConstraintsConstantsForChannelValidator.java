package za.co.sb.channel.dbconstraints.validation.channel;

/**
 * Validator class names of the channel DB constraint checks, as the payments and statements
 * packages keep theirs. The channel checks spell their class names as literals, so no constant is
 * read from here.
 */
public interface DBConstraintsConstantsForChannelValidator {
}
