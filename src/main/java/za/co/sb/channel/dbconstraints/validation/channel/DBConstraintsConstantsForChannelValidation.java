package za.co.sb.channel.dbconstraints.validation.channel;

/**
 * Names of the channel DB constraint rules, as the payments and statements packages keep theirs.
 * The channel checks spell their rule keys as literals, so no constant is read from here.
 */
public interface DBConstraintsConstantsForChannelValidation {
}
