/*
 * Fully qualified entity class names that serve as keys of the entity configuration and are
 * matched against caller input.
 */
package za.co.sb.channel.entity.check.rule.validation;

public interface EntityCheckConstantsForChannelEntity {

    String ACCOUNT = "za.co.sb.channel.domain.Account";
    String AGREEMENT = "za.co.sb.channel.domain.Agreement";
    String BANK = "za.co.sb.channel.domain.Bank";
    String CUSTOMER = "za.co.sb.channel.domain.Customer";

}
