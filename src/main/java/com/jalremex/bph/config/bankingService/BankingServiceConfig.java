package com.jalremex.bph.config.bankingService;

import java.util.List;

/**
*The Class BankingServiceConfig.
*/
public class BankingServiceConfig {
	
	/**
	 * Created on the first call to getInstance and returned on every later call.
	 */
	protected static BankingServiceConfig instance = null;
		
	/**
	 * Gets the single instance of BankingServiceConfig.
	 * 
	 * @return single instance of BankingServiceConfig
	 */
	public static BankingServiceConfig getInstance() {
		if (instance == null) {
			instance = new BankingServiceConfig();
		}
		return instance;
	}
	
	/**
	 * Gets the instrument service names.
	 * 
	 * @return List of instrument service names
	 */
	public List<String> getInstrumentServiceNames() {
		// The group key must match the "Instruments" constant in BankingServiceConfigurationData
		// exactly. That group has no services, so this currently returns an empty list.
		return getBankingServiceNames("Instruments");
	}

	/**
	 * Gets Manual Entry Service's Name.
	 * 
	 * @return List of manual entry service names
	 */
	public List<String> getManualEntryServiceNames() {
		return getBankingServiceNames("ManualEntry");
	}

	/**
	 * Gets the banking service names.
	 * 
	 * @param bankingServiceGroup the banking service group
	 * @return the banking service names
	 */
	private List<String> getBankingServiceNames(String bankingServiceGroup) {
		return BankingServiceConfigurationData.getBankingServiceNames(bankingServiceGroup);
		
	}

	/**
	 * Gets the counter party classification for a manual entry service.
	 * 
	 * @param manualEntryServiceName the manual Entry Service name
	 * 
	 * @return the counter party classification
	 */
	public String getCounterPartyClassificationForManualEntryService(String manualEntryServiceName) {

		// Returns null for names not configured under "ManualEntry". ThirdPartyPayment is
		// configured but also maps to null, so null does not mean the name is unknown.
		return BankingServiceConfigurationData.getCounterPartyClassificationForBankingService(
				"ManualEntry",manualEntryServiceName);
	}
	/**
	 * Gets the counter party classification for an instrument service.
	 * 
	 * @param instrumentServiceName the instrument Service name
	 * 
	 * @return the counter party classification
	 */

	public String getCounterPartyClassificationForInstrumentService(String instrumentServiceName) {
		
		// Currently always null, since no instrument service has a classification.
		return BankingServiceConfigurationData.getCounterPartyClassificationForBankingService(
				"Instruments",instrumentServiceName);
	}
}
