package za.co.sb.payments.entity.check.rule.validation;

/**
 * Operation names are compared with equals, so case must match exactly.
 */
public interface EntityCheckConstantsForPaymentMethod {


    /*
      method name for validation of create method
    */
    String CREATE = "create";
    /*
      method name for validation of update method
    */
    String UPDATE = "update";
    /*
         method name for validation of delete method
    */
    String DELETE = "delete";

}
