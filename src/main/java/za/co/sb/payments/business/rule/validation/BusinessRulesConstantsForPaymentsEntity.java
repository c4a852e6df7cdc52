package za.co.sb.payments.business.rule.validation;

/**
 * This interface has constants that represent Payments entities full classnames.
 * 
 */

public interface BusinessRulesConstantsForPaymentsEntity {
	
	/** A Collection Type full classname */
	public static final String COLLECTION_TYPE = "za.co.sb.payments.domain.CollectionType";

	/** A Payment Type full classname */
	public static final String PAYMENT_TYPE = "za.co.sb.payments.domain.PaymentType";
	
	/** A Transfer Type full classname */
	public static final String TRANSFER_TYPE = "za.co.sb.payments.domain.TransferType";
	
	/** A Beneficiary full classname */
	public static final String BENEFICIARY = "za.co.sb.payments.domain.Beneficiary";
	

	/** A Debtor full classname */
	public static final String DEBTOR = "za.co.sb.payments.domain.Debtor";
	
	/** A Customer Limit full classname */
	public static final String CUSTOMER_LIMIT = "za.co.sb.payments.domain.CustomerLimit";
	
	/** The Credit Limit Account group full classname */
	public static final String CREDIT_LIMIT_ACCT_GROUP = "za.co.sb.payments.domain.CreditLimitAcctGroup";

	/** The Customer Credit Limit full classname */
	public static final String CUSTOMER_CREDIT_LIMIT = "za.co.sb.payments.domain.CustomerCreditLimit";
	
	/** A Customer Fx Limit full classname */
	public static final String CUSTOMER_FX_LIMIT = "za.co.sb.payments.domain.CustomerFXLimit";
	
	/** An Account Limit full classname */
	public static final String ACCOUNT_LIMIT = "za.co.sb.payments.domain.AccountLimit";

	/** A User Limit full classname */
	public static final String USER_LIMIT = "za.co.sb.payments.domain.UserLimit";
	
	/** A Cash Deposit Limit full classname */
	public static final String CASH_DEPOSIT_LIMIT = "za.co.sb.payments.domain.CashDepositLimit";
	
	/** A Customer Limit Type R full classname */
	public static final String CUSTOMER_LIMIT_TYPE_R = "za.co.sb.payments.domain.CustomerLimitTypeR";
	
	/** A Customer Limit Type T full classname */
	public static final String CUSTOMER_LIMIT_TYPE_T = "za.co.sb.payments.domain.CustomerLimitTypeT";
	
	/** A Customer Limit Type P full classname */
	public static final String CUSTOMER_LIMIT_TYPE_P = "za.co.sb.payments.domain.CustomerLimitTypeP";
	
	/** A Customer Limit Type C full classname */
	public static final String CUSTOMER_LIMIT_TYPE_C = "za.co.sb.payments.domain.CustomerLimitTypeC";
	
	/** The Central Bank Exemption full classname */
	public static final String CENTRAL_BANK_EXEMPTION = "za.co.sb.payments.domain.CentralBankExemption";
}
