/*
 * Holds the fully qualified names of the payment entity classes whose changes are validated.
 * DBConstraintsPaymentConfiguration lists them, compares them with equals in
 * getValidationMethodList and with endsWith in getEntityConfiguration, and uses them as the keys
 * of the map it returns.
 */
package za.co.sb.channel.dbconstraints.validation.payments;

/**
 * All twelve share the same package prefix and differ after it, so none is a suffix of another and
 * endsWith matching never picks the wrong constant.
 */
public interface DBConstraintsConstantsForPaymentEntity {
	public static final String CUSTOMER_LIMIT  				= "za.co.sb.payments.domain.CustomerLimit";
	public static final String ACCOUNT_LIMIT  				= "za.co.sb.payments.domain.AccountLimit";
	public static final String BENEFICIARY  				= "za.co.sb.payments.domain.Beneficiary";
	public static final String DEBTOR  						= "za.co.sb.payments.domain.Debtor";	
	public static final String TRANSFER_TYPE  				= "za.co.sb.payments.domain.TransferType";
	public static final String PAYMENT_TYPE  				= "za.co.sb.payments.domain.PaymentType";
	public static final String CUSTOMER_CREDIT_LIMIT 		= "za.co.sb.payments.domain.CustomerCreditLimit";
	public static final String CREDIT_LIMIT_ACCT_GROUP 		= "za.co.sb.payments.domain.CreditLimitAcctGroup";
	public static final String CUSTOMER_FX_LIMIT			= "za.co.sb.payments.domain.CustomerFXLimit";
	public static final String CUSTOMERPAYCODE       		= "za.co.sb.payments.domain.CustomerPayCode";
	public static final String CUSTOMERPAYCODEVALUE       	= "za.co.sb.payments.domain.CustomerPayCodeValue";
	public static final String CENTRALBANKEXEMPTION 	    = "za.co.sb.payments.domain.CentralBankExemption";
}
