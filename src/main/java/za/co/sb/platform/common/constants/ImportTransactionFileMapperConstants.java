/*
 * Field keys for importing transaction files: twenty-nine distinct strings naming beneficiary,
 * debtor, amount, bank, payment reason and alert fields. They are plain values with no behaviour,
 * so any lookup must match the string exactly, including case.
 */
package za.co.sb.platform.common.constants;

/**
 * Interface to keep the Import Transaction File Mapper constants for Create/Edit Template pages.
 */
public interface ImportTransactionFileMapperConstants {

	public static final String BENEFICIARY_NAME = "BeneficiaryName";
	public static final String BENEFICIARY_ACCOUNT_NUMBER = "BeneficiaryAccountNumber";
    public static final String CDI_NUMBER = "CDINumber";
    public static final String CDI_MANDATORY = "CDIMandatory";
    public static final String TRANSFER_AMOUNT = "TransferAmount";
    public static final String BANAFICIARY_REFERENCE = "BeneficiaryReference";
    public static final String SORT_CODE = "SortCode";
    public static final String BIC = "BicSwift";
	/**
	 * Several values drop the Beneficiary prefix their constant names carry, such as BankCountry,
	 * Country and AddressLine1, so search by the value string rather than the constant name.
	 */
	public static final String BENEFICIARY_BANK_COUNTRY = "BankCountry";
	public static final String BENEFICIARY_BANK_ADDRESS_1 = "BankAddressLine1";
	public static final String BENEFICIARY_COUNTRY = "Country";
	public static final String BENEFICIARY_ADDRESS = "AddressLine1";
	public static final String IBAN = "Iban";
	public static final String PAYMENT_REASOM_OR_BOP_CODE = "PaymentReasonOrBopCode";
	public static final String PAYMENT_REASON_OR_BOP_FREE_FORMAT_TEXT = "PaymentReasonOrBopFreeFormatText";
	public static final String INTERMEDIARY_BANK_DETAILS = "IntermediaryBankDetails";
	public static final String RECEIVERS_CORRESPONDENT_BANK_DETAILS = "ReceiverBankDetails";
	/**
	 * All four pay-alert values end in 1, a suffix their constant names leave out.
	 */
	public static final String PAY_ALERTS_NOTIFY = "PayAlertsNotify1";
	public static final String PAY_ALERTS_TYPE = "PayAlertsAlertType1";
	public static final String PAY_ALERTS_TITLE_NAME = "PayAlertsTitleName1";
	public static final String PAY_ALERTS_ADDRESS_NUMBER = "PayAlertsAddressNumber1";
	public static final String ACCOUNT_TYPE = "AccountType";
	public static final String CLASS_OF_ENTRY = "ClassOfEntry";
	public static final String LEGACY_CODE = "LegacyCode";
	/**
	 * Every debtor value carries a Debtor prefix, including the bank sort code and BIC, unlike the
	 * beneficiary keys SortCode and BicSwift.
	 */
	public static final String DEBTOR_NAME = "DebtorName";
	public static final String DEBTOR_ACCOUNT_NUMBER = "DebtorAccountNumber";
	public static final String DEBTOR_REFERENCE = "DebtorReference";
	public static final String DEBTOR_BANK_SORT_CODE = "DebtorBankSortCode";
	public static final String DEBTOR_BANK_BIC_SWIFT = "DebtorBankBicSwift";
    
}
