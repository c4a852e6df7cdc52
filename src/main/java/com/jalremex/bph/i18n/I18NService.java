package com.jalremex.bph.i18n;

import com.jalremex.bph.config.Configuration;

import java.io.Serializable;
import java.text.Format;
import java.util.Locale;
import java.util.TimeZone;

/** <p>
 * The <code>I18NService</code> is the primary interface to 
 * the message event resources. The I18NService supports
 * <i>parameterized message formats</i> as per the definition of 
 * {@link java.text.MessageFormat}.</p>
 *  
 * <h3>Domains</h3>
 * <p>Each message is identified by a "domain", otherwise known as the
 * message resource bundle identifier, and a number or key which
 * identifies a particular message event within it.
 *</p> 
 */
public interface I18NService {
    /**
     * Returns the domain names of the
     * message resources loaded so far.
     * 
     * @return a String representation of the resource names
     */
    public String[] getResourceList();
    
    /**
     * Retrieves the formats of the parameters contained 
     * in the message event at the specified <code>messageNumber</code>.
     * This can be used to verify that event messages is valid and correct in
     * terms of the parameters it accepts.
     * @param domain the resource path to look up
     * @param messageNumber the event's number to identify it
     * @param locale the locale of the message event to localise
     * @return the parameter formats of the event
     */
    public java.text.Format[] getParameterFormat(String domain, String messageNumber,
            Locale locale);
    
    /**
     * Retrieves the Log Level for the message event at the specified 
     * <code>messageNumber</code>.
     * @param domain the resource path to look up
     * @param messageNumber the event's number to identify it
     * @param locale the locale of the message event to localise
     * @return the <code>LogLevel</code> of the event
     */
    public LogLevel getLogLevel(String domain, String messageNumber,
            Locale locale);
    
    /**
     * Localises the message with the given resource bundle and 
     * message number pair and with the given locale.
     *
     * @param domain the resource path to look up
     * @param messageNumber the event's number to identify it
     * @param locale the locale of the message event to localise
     * @param appendErrorCode if true the error code will be appended to the message
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(String domain, int messageNumber, Locale locale, boolean appendErrorCode);
    
    /**
     * Localises the message with the given resource bundle and 
     * message key pair and with the given locale.
     *
     * @param domain the resource path to look up
     * @param messageNumber the event's key to identify it
     * @param locale the locale of the message event to localise
     * @param appendErrorCode if true the error code will be appended to the message
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(String domain, String messageNumber, Locale locale, boolean appendErrorCode);
    
    /**
     * Localises the message with the given resource bundle and 
     * message key pair and with the given locale. As per
     * MessageFormat.format() the Serializable[] objects will be
     * inserted into the appropriate numbered slots as
     * defined the message string.
     *
     * @param domain the resource path to look up
     * @param messageNumber the event's key to identify it
     * @param params the parameters to be inserted into the message string
     * @param locale the locale of the message event to localise
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(String domain, String messageNumber, Serializable[] params, Locale locale);
    /**
     * Localises the message with the given resource bundle and 
     * message key pair and with the given locale.
     *
     * @param domain the resource path to look up
     * @param messageNumber the event's key to identify it
     * @param locale the locale of the message event to localise
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(String domain, String messageNumber, Locale locale);
    /**
     * Localises the message with the given resource bundle and 
     * message number pair and with the given locale.
     *
     * @param domain the resource path to look up
     * @param messageNumber the event's number to identify it
     * @param locale the locale of the message event to localise
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(String domain, int messageNumber, Locale locale);
  
    /**
     * Localises a message with given TextIdentifier and Locale.
     * 
     * @param idValue the object containing the domain and message number
     * @param locale the locale of the message event to localise
     * @param appendErrorCode if true the error code will be appended to the message
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(TextIdentifier idValue, Locale locale, boolean appendErrorCode); 
    
    /**
     * Localises a message with given TextIdentifier and Locale.
     * 
     * @param idValue the object containing the domain and message number
     * @param locale the locale of the message event to localise
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(TextIdentifier idValue, Locale locale); 
   
    /**
     * Localise a message with the default locale.
     * 
     * @param idValue the object containing the domain and message number
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(TextIdentifier idValue);
    
    /**
     * Localise a message with the default locale.
     * 
     * @param message
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(TextMessage message);
    
    /**
     * Localises a message with given TextMessage and Locale.
     * 
     * @param message
     * @param locale the locale of the message event to localise
     * @param appendErrorCode if true the error code will be appended to the message
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(TextMessage message, Locale locale, boolean appendErrorCode);
    
    /**
     * Localises a message with given TextMessage and Locale.
     * 
     * @param message
     * @param locale the locale of the message event to localise 
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(TextMessage message, Locale locale);
    
    /**
     * Localises the message with the given resource bundle and 
     * message number pair to the specified locale and backs it up
     * with parameters. As per
     * {@link java.text.MessageFormat#format} 
     * the parameters will be
     * inserted into the appropriate number '{n}' slots as defined in the
     * message file.
     *
     * @param domain the resource path to look up
     * @param messageNumber the event's number to identify it
     * @param params the parameters to be inserted into the message string
     * @param locale the locale of the message event to localise
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(String domain, int messageNumber, Serializable[] params, Locale locale);

    /**
     * Localises the message with the given resource bundle and 
     * message number pair to the specified locale and backs it up
     * with parameters. As per
     * {@link java.text.MessageFormat#format} 
     * the parameters will be
     * inserted into the appropriate number '{n}' slots as defined in the
     * message file.
     *
     * @param domain the resource path to look up
     * @param messageNumber the event's number to identify it
     * @param params the parameters to be inserted into the message string
     * @param locale the locale of the message event to localise
     * @param appendErrorCode if true the error code will be appended to the message
     * @return <code>String</code> representation of the event with optional error code appended
     */
     public String localiseMessage(String domain, int messageNumber, Serializable[] params, Locale locale, boolean appendErrorCode);
  
    /**
     * Localises the message with the given resource bundle and 
     * message number pair to the specified locale and backs it up
     * with parameters. As per
     * {@link java.text.MessageFormat#format} 
     * the parameters will be
     * inserted into the appropriate number '{n}' slots as defined in the
     * message file.
     *
     * @param domain the resource path to look up
     * @param messageNumber the event's number to identify it
     * @param params the parameters to be inserted into the message string
     * @param locale the locale of the message event to localise
     * @param timezone the time zone to use in formatting dates
     * @param appendErrorCode if true the error code will be appended to the message
     * @return <code>String</code> representation of the event
     */
    public String localiseMessage(String domain, int messageNumber, Serializable[] params, Locale locale, TimeZone timezone, boolean appendErrorCode);
    
    /**
     * Similar to {@link I18NService#localiseMessage(String, int, Serializable[], Locale)}
     * except this is intended for use where the elements of the params array are
     * String representations of other objects such as Numbers, Currency, Dates, etc.
     * 
     * @param domain the resource path to look up
     * @param msgNo the event's number to identify it
     * @param params the parameters to be inserted into the message string
     * @param locale the locale of the message event to localise
     * @return <code>String</code> representation of the event
     */
    public String localiseMessageWithStringValues(String domain, int msgNo, String[] params, Locale locale);

    /**
     * Similar to {@link #localiseMessageWithStringValues(String, int, String[], Locale)} for messages
     * which do not have a numerical code and with a time zone 
     * 
     * @param domain
     * @param msgKey
     * @param params
     * @param locale
     * @param timeZone
     * @param appendErrorCode whether to apend the message key
     * @return
     */
    public String localiseMessageWithStringValues(String domain, String msgKey, String[] params, Locale locale, TimeZone timeZone, boolean appendErrorCode);
    
    /**
     * Similar to {@link #localiseMessageWithStringValues(String, int, String[], Locale)} with the
     * choice whether to append the error code 
     * 
     * @param domain
     * @param msgNo
     * @param params
     * @param locale
     * @param appendErrorCode whether to apend the error code
     * @return
     */
    public String localiseMessageWithStringValues(String domain, int msgNo, String[] params, Locale locale, boolean appendErrorCode);
    /**
     * Combines an explicit time zone with the append-error-code choice. The implementation passes
     * these straight to the message resource and does not return "" for a null domain or a
     * non-positive number, unlike localiseMessage.
     */
    public String localiseMessageWithStringValues(String domain, int msgNo, String[] params, Locale locale, TimeZone timeZone, boolean appendErrorCode);    
    /**
     * Same as the String-key variant above but uses the default time zone. As implemented, the
     * domain and key are passed on without null checks.
     */
    public String localiseMessageWithStringValues(String domain, String msgKey, String[] params, Locale locale, boolean appendErrorCode);
       
    /**
     * Called when the service is created from configuration. The implementation reads nothing from
     * config and only ensures the resource list exists.
     */
    public void configure(Configuration config);
    
}
