/*
 * Operation names, compared case-sensitively with equals.
 */
package za.co.sb.channel.entity.check.rule.validation;

public interface EntityCheckConstantsForChannelMethod {

    String CREATE = "create";
    String UPDATE = "update";
    String DELETE = "delete";

}
