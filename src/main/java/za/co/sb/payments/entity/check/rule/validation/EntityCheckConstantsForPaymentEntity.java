package za.co.sb.payments.entity.check.rule.validation;

/**
 * Values are fully qualified entity class names, matched against caller input.
 */
public interface EntityCheckConstantsForPaymentEntity {

    /*
        Instruction Template entity name
     */
    String INSTRUCTION_TEMPLATE = "za.co.sb.payments.domain.InstructionTemplate";
    /*
          Instruction entity name
     */
    String INSTRUCTION = "za.co.sb.payments.domain.Instruction";

}
