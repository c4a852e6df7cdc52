package com.jalremex.bph.i18n;

import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.config.ConfigurationFactory;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/** <p>The I18NFactory contains information that is used to assist the 
 * internationalisation of the system
 *
 * <p>The following uses of I18NFactory are supported:</p>
 *
 * <ul>
 *   <li>getFactoryInstance() access to the underlying factory
 *   <li>getInstance() access to the singleton I18NService
 *   <li>getI18NDateFormat() and getI18NTimestampFormat() get a
 *       SimpleDateFormat in the format set in the configuration file
 *   <li>getDBDateTimeString() formats a date with the default DB format
 *   <li>parseDBDateTimeString() parses a date with any of the DB formats
 * </ul>
 *
 * Using the getInstance() method to access the I18NService is more efficient
 * than going via the getFactoryInstance() method.
 *
 */
public final class I18NFactory {

    private static final Logger LOG = Logger.getLogger(
        I18NFactory.class.getName());

    private static final String DOMAIN = "I18N";
    private static final String CONFIG_FILE = "config/I18Nconfig.xml";
    /**
     * Set only if construction fails, and kept for the life of the class loader.
     */
    private static LocalisationException initEx = null;
    private static final I18NFactory INSTANCE;

    private String dateFormat; //date format of value to present to the user
    private String timestampFormat; //timestamp format of value to present to the user
    //date format to use in the DB
    private String defaultDBStoreDateFormat = null; 
    //date formats that the DB will accept
    private String[] dbStoreDateFormats = null; 
    private final I18NService i18NService;

    static {
        I18NFactory temp = null;
        try {
            temp = new I18NFactory();
        } catch (Exception e) {
            initEx = new LocalisationException(DOMAIN,
                "Localisation failed", e);
        }
        // Assigned once, after the try, so that the final field is definitely assigned on both
        // paths.
        INSTANCE = temp;
    }

    /**
     * Reads the formats and creates the I18NService from the configuration file.
     *
     * @throws Exception
     */
    private I18NFactory() throws Exception {
        final Configuration configuration = ConfigurationFactory
            .getInstance().
            getConfiguration(CONFIG_FILE);
        this.dateFormat =
            configuration.getString("DateFormat",null);
        this.timestampFormat =
            configuration.getString("TimestampFormat", null);

        // Only the size of this list is used. Each entry is then read by its position i.
        final List<?> list = configuration.getList(
            "dateFormats.dateFormat[@id]");
        final List<String> allFormats = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            final String isDefault = configuration.getString(
                "dateFormats.dateFormat("
                    + i
                    + ")[@default]");
            final String format = configuration.getString(
                "dateFormats.dateFormat("
                    + i
                    + ").format");
            // Only the attribute value "true", in any case, marks the default. A missing attribute
            // counts as not default.
            if ("true".equalsIgnoreCase(isDefault)) {
                // A second default aborts construction, so the whole factory becomes unavailable.
                if (null != this.defaultDBStoreDateFormat) {
                    throw new Exception(
                            "More than one default db format found:"
                            + this.defaultDBStoreDateFormat
                            + " : " + format);
                }
              // The default moves to the front. For example, formats A, B (default), C become [B,
              // A, C].
              this.defaultDBStoreDateFormat = format;
              //ensure default DB date format is tried first
              allFormats.add(0, this.defaultDBStoreDateFormat);
            } else {
              //ensure that the DB will accept this format
              allFormats.add(format);
            }
        }
        // Having no default is just as fatal as having two.
        if (null == this.defaultDBStoreDateFormat) {
            throw new Exception("No default db format found");
        }
        this.dbStoreDateFormats = new String[allFormats.size()];
        allFormats.toArray(dbStoreDateFormats);

        // The service is created only after the date formats have been validated.
        this.i18NService = (I18NService) ConfigurationFactory.
            getInstance().createConfigurable(CONFIG_FILE, "I18NService.");
    }

    /**
     * Returns the singleton instance of the i18NService.
     *
     * The getInstance method is more efficient than getFactoryInstance() as the
     * factory instance itself is hidden.
     *
     * @return I18NService
     */
    public static I18NService getInstance() {
        if(INSTANCE == null) {
            throw initEx;
        }
        return INSTANCE.i18NService;
    }

    /**
     * Returns the instance of the I18NFactory.
     *
     * @return I18NFactory
     */
    public static I18NFactory getFactoryInstance() {
        if(INSTANCE == null) {
            throw initEx;
        }
        return INSTANCE;
    }

    /**
     * Gets the date format defined for the system as a whole.
     *
     * <p>If no date format is defined in the configuration, a default of
     * yyyy/MM/dd is used.
     *
     * <p>The object returned is a SimpleDateFormat so is not thread safe.
     *
     * @return Returns a SimpleDateFormat.
     */
    public synchronized SimpleDateFormat getI18NDateFormat() {
        // A new instance is returned on every call, so callers never share a SimpleDateFormat.
        if(this.dateFormat == null) {
            return new SimpleDateFormat("yyyy/MM/dd");
        }
        return new SimpleDateFormat(this.dateFormat);
    }

    /**
     * Gets the timestamp format defined for the system as a whole.
     *
     * <p>If no timestamp format is defined in the configuration, a default of
     * yyyy/MM/dd HH:mm:ss is used.
     *
     * <p>The object returned is a SimpleDateFormat so is not thread safe.
     *
     * @return Returns a SimpleDateFormat.
     */
    public synchronized SimpleDateFormat getI18NTimestampFormat() {
        if(this.timestampFormat == null) {
            return  new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        }
        return new SimpleDateFormat(this.timestampFormat);
    }

    /**
     * Get a string representation of the date suitable for storage
     * in the database.
     *
     * @param date Date
     * @return the textual representation of the date and time
     */
    public String getDBDateTimeString(final Date date) {
        final DateFormat format = this.getDBDateTimeFormat();
        return format.format(date);
    }

    /**
     * Parses a string representation of the date that is retrieved
     * from the db search results.
     *
     * @param time String
     * @throws ParseException
     * @return java.util.Calendar, or null if no DB format matches
     */
    public Calendar parseDBDateTimeString(final String time)
            throws ParseException {
        Date date = null;
        // The formats are tried in order, with the default first. The first one that parses wins.
        for (int i = 0; i < this.dbStoreDateFormats.length; i++) {
            //throws an exception if incorrectly formatted
            final DateFormat format
                    = new SimpleDateFormat(this.dbStoreDateFormats[i]);
            // Strict parsing rejects values such as month 13 instead of rolling them into the next
            // year.
            format.setLenient(false);
            try {
              // DateFormat.parse may stop before the end of the text, so trailing characters do
              // not cause a failure. A null time throws inside the try, which leads to a null
              // return.
              date = format.parse(time);
            } catch (Exception e) {
              // Each format that does not match is logged, even when a later format succeeds.
              LOG.severe("Exception occured in "
                  + "I18NFactory.parseDBDateTimeString()"
                  + e.getMessage());
              //carry on trying.
              continue;
            }
            //success so break loop
            break;
        }
        //failure
        if (null == date) {
            // When no format matches, null is returned rather than a ParseException being thrown.
            return null;
        }
        // The Calendar uses the default time zone and locale.
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Creates a DateFormat for the default DB date format.
     *
     * @return DateFormat
     */
    public DateFormat getDBDateTimeFormat() {
        return new SimpleDateFormat(defaultDBStoreDateFormat);
    }

    /**
     * @deprecated use getDBDateTimeFormat
     */
    @Deprecated
    public DateFormat getLocalisableDateTimeFormat(){
        return this.getDBDateTimeFormat();
    }

}
