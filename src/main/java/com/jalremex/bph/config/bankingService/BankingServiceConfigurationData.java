package com.jalremex.bph.config.bankingService;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class BankingServiceConfigurationData.
 */
public class BankingServiceConfigurationData {
	
	/** The Constant MANUAL_ENTRY. */
	private static final String MANUAL_ENTRY = "ManualEntry";
	
	/** The Constant INSTRUMENTS. */
	private static final String INSTRUMENTS = "Instruments";
	
	/** The Constant INTER_ACCOUNT_TRANSFER. */
	private static final String INTER_ACCOUNT_TRANSFER = "InterAccountTransfer";
	
	/** The Constant THIRD_PARTY_PAYMENT. */
	private static final String THIRD_PARTY_PAYMENT = "ThirdPartyPayment";

	/** The Constant INTER_ACCOUNT_COUNTRY_PARTY_CLASSIFICATION. */
	private static final String INTER_ACCOUNT_COUNTRY_PARTY_CLASSIFICATION = "domestic";

	/** The Constant THIRD_PARTY_COUNTRY_PARTY_CLASSIFICATION. */
	private static final String THIRD_PARTY_COUNTRY_PARTY_CLASSIFICATION = null;
	
	/**
	 * Gets the banking service names.
	 * 
	 * @param bankingServiceGroup the banking service group
	 * @return the banking service names
	 */
	static public List<String> getBankingServiceNames(String bankingServiceGroup) {
		// A new list is built on every call, so callers may modify it. An unknown group gives an
		// empty list. A null group throws NullPointerException, because equals is called on it.
		List<String> bankingServiceServiceNames = new ArrayList<String>();
		if (bankingServiceGroup.equals(MANUAL_ENTRY)) {
			bankingServiceServiceNames.add(INTER_ACCOUNT_TRANSFER);
			bankingServiceServiceNames.add(THIRD_PARTY_PAYMENT);
		}else if (bankingServiceGroup.equals(INSTRUMENTS)) {
			//No instrument banking services are configured.
		}
		return bankingServiceServiceNames;
	}
	
	/**
	 * Gets the counter party classification for banking service.
	 * 
	 * @param bankingServiceGroup the banking service group
	 * @param bankingServiceName the banking service name
	 * 
	 * @return the counter party classification for banking service
	 */
	static public String getCounterPartyClassificationForBankingService(String bankingServiceGroup,String bankingServiceName) {
		// The constant comes first in each equals, so null arguments are accepted and fall through
		// to the null result. Both the service name and the group must match.
		if(INTER_ACCOUNT_TRANSFER.equals(bankingServiceName)&&MANUAL_ENTRY.equals(bankingServiceGroup)){
			return INTER_ACCOUNT_COUNTRY_PARTY_CLASSIFICATION;
		}
		else if(THIRD_PARTY_PAYMENT.equals(bankingServiceName)&&MANUAL_ENTRY.equals(bankingServiceGroup)){
			// This constant is null, so this branch returns the same value as the unmatched case.
			return THIRD_PARTY_COUNTRY_PARTY_CLASSIFICATION;
		} else{
			return null;
		}
	}
}
