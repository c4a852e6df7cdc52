/*
 * Checks the banking service configuration singleton: which services are manual-entry, that none
 * are instrument services, and the counter-party classification per service type. The
 * classification is null when a service has none or is not of the asked type.
 */
package com.jalremex.bph.config.bankingService;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class BankingServiceConfigTest {

    @Test
    void manualEntryServicesAndTheirCounterPartyClassification() {
        BankingServiceConfig config = BankingServiceConfig.getInstance();
        assertEquals(List.of("InterAccountTransfer", "ThirdPartyPayment"), config.getManualEntryServiceNames());
        assertTrue(config.getInstrumentServiceNames().isEmpty());
        assertEquals("domestic", config.getCounterPartyClassificationForManualEntryService("InterAccountTransfer"));
        assertNull(config.getCounterPartyClassificationForManualEntryService("ThirdPartyPayment"));
        assertNull(config.getCounterPartyClassificationForInstrumentService("InterAccountTransfer"));
    }
}
