/*
 * Operation names used as validation-method keys and list entries.
 */
package za.co.sb.channel.dbconstraints.validation.channel;

public interface DBConstraintsConstantsForChannelMethod {
    String CREATE="create";
    String UPDATE="update";
    String DELETE="delete";
}
