package za.co.sb.channel.domain;

import com.jalremex.bph.logging.LogFactory;
import com.jalremex.bph.logging.Logger;

public class TestModule {

    private static final Logger LOG = LogFactory.getInstance(TestModule.class.getName());

    public TestModule() {
    }

    /**
     * Logs the type of a sample module and authorise status.
     *
     * @param args unused
     */
    public static void main(String[] args) {
        // Output appears only when debug logging is enabled for this class.
        LOG.debug(Module.BANK.getType());
        LOG.debug(AuthoriseStatus.AWAITING_BANK_AUDIT.getType());
    }
}
