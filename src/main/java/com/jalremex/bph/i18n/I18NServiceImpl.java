/*
 * Localises messages by resolving a domain name to a MessageResource and passing the message key,
 * parameters, locale and time zone on to it. Resources live in one shared list; the first request
 * for a domain creates its resource and adds it, and later requests reuse it. The many overloads
 * fill in defaults for the locale, the time zone and whether the error code is appended, then hand
 * off to a few core methods.
 */
package com.jalremex.bph.i18n;

import com.jalremex.bph.config.Configurable;
import com.jalremex.bph.config.Configuration;

import java.io.Serializable;
import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A simple implementation of the {@link I18NService} interface. 
 */
public class I18NServiceImpl implements I18NService, Configurable {
    /**
     * Holds one MessageResource per domain in the order first requested; every lookup scans this
     * list.
     */
    private List<MessageResource> messageResources;
    
    /**
     * Instantiate an instance of the service.
     */
    public I18NServiceImpl() {
        // A synchronized wrapper, so single adds and gets from concurrent callers do not corrupt
        // the list.
        messageResources = Collections.synchronizedList(
                new ArrayList<MessageResource>());
    }
    
    @Override
    public final String[] getResourceList() {
        // The result has one slot per resource loaded so far, filled with each resource's domain
        // in load order.
        final String[] list = new String[this.messageResources.size()];
        
        for (int i = 0; i < this.messageResources.size(); i++) {
            list[i] = this.messageResources.get(i).getDomain();
        }
        
        return list;
        
    }
    
    @Override
    public final LogLevel getLogLevel(String domain, String messageNumber, Locale locale) {
        final MessageResource messageResource = this.getMessageResource(domain);
        return messageResource.getLogLevel(messageNumber, locale);
    }
    
    @Override
    public final Format[] getParameterFormat(String domain, String messageNumber, Locale locale) {
        final MessageResource messageResource = this.getMessageResource(domain);
        return messageResource.getMessageFormat(messageNumber, locale);
    }

  /**
   * Domains match ignoring case, so "I18N" and "i18n" share one resource; a null name matches only
   * a resource whose domain is null. If nothing matches, a new resource is created and cached.
   */
  private MessageResource getMessageResource(String domainName) {
    for (int i = 0; i < this.messageResources.size(); i++) {
      final MessageResource curMessageResource = this.messageResources.
          get(i);
      final String curDomain = curMessageResource.getDomain();
      if (domainName == null ? curDomain == null : domainName.equalsIgnoreCase(curDomain)) {
        return curMessageResource;
      }
    }
    return this.loadMessageResource(domainName);
  }    
    
    @Override
    public final String localiseMessage(TextIdentifier idValue) {
        // Uses the JVM default locale and, through the two-argument overload, appends the error
        // code.
        return localiseMessage(idValue, Locale.getDefault());
    }  
    
    @Override
    public final String localiseMessage(TextIdentifier idValue, Locale locale, boolean appendErrorCode) {
        // A null identifier yields an empty string rather than an exception.
        if (idValue == null) {
            return "";
        }
        MessageResource messageResource = getMessageResource(idValue.getDomain());
        // The numeric message number is turned into its decimal string, the key form
        // MessageResource is looked up by.
        return messageResource.getMessage(String.valueOf(idValue.getMessageNumber()) ,locale,appendErrorCode);

    }    
    
    @Override
    public final String localiseMessage(TextIdentifier idValue, Locale locale) {
        return localiseMessage(idValue, locale, true);
    }
    
    @Override
    public final String localiseMessage(String domain, int messageNumber, Locale locale, boolean appendErrorCode) {
        // Numbers of zero or below, or a null domain, give an empty string without touching any
        // resource; for example, number 0 returns "".
        if ((domain != null) && (messageNumber > 0)) {
            MessageResource messageResource = getMessageResource(domain);
            return messageResource.getMessage(String.valueOf(messageNumber),locale,appendErrorCode);
        }

        return "";   
    }

    @Override
    public final String localiseMessage(String domain, String messageNumber, Locale locale, boolean appendErrorCode) {
        // Unlike the numeric overload, any non-null key is accepted, including an empty one.
        if ((domain != null) && (messageNumber != null)) {
            MessageResource messageResource = getMessageResource(domain);
            return messageResource.getMessage(messageNumber,locale,appendErrorCode);
        }

        return "";   
    }
    
    @Override
    public final String localiseMessage(String domain, int messageNumber, Locale locale) {
        // Numeric lookups default to appending the error code.
        return localiseMessage(domain, messageNumber, locale, true);
    }    

    @Override
    public final String localiseMessage(String domain, String messageNumber, Locale locale) {
        // Key lookups default to not appending the error code, the opposite of the numeric
        // default.
        return localiseMessage(domain, messageNumber, locale, false);
    }  
    
    
    @Override
    public final String localiseMessage(TextMessage message, Locale locale, boolean appendErrorCode) {
        if (message == null) {
            return "";
        }
        
        // Only the message itself is checked for null; its identifier is used as returned.
        TextIdentifier idValue = message.getIdentifier();
        MessageResource messageResource = getMessageResource(idValue.getDomain());
        // Parameters come from the message itself, and the resource formats them into the text.
        return messageResource.getMessage(String.valueOf(idValue.getMessageNumber()), message.getParameters(), locale,appendErrorCode);
    }    

    
    @Override
    public final String localiseMessage(TextMessage message, Locale locale) {
        return localiseMessage(message, locale, true);
    }
    
    @Override
    public final String localiseMessage(TextMessage message) {
        if (message == null) {
            return "";
        }
        // Localises with the JVM default locale and appends the error code.
        return localiseMessage(message, Locale.getDefault());
    }    
    
    @Override
    public final String localiseMessage(String domain, int messageNumber, Serializable[] params, Locale locale, boolean appendErrorCode) {
        // Fills in the JVM default time zone, which is used when dates in the parameters are
        // formatted.
        return localiseMessage(domain, messageNumber, params, locale, TimeZone.getDefault(), appendErrorCode);
    }
    
    @Override
    public final String localiseMessage(String domain, int messageNumber, Serializable[] params, Locale locale, TimeZone timezone, boolean appendErrorCode) {
        // Applies the same guard as the parameterless numeric overload: null domain or
        // non-positive number returns "".
        if ((domain != null) && (messageNumber > 0)) {
            MessageResource messageResource = getMessageResource(domain);
            return messageResource.getMessage(String.valueOf(messageNumber), params, locale, timezone,appendErrorCode);
        }

        return "";
    }    
    
    @Override
    public final String localiseMessage(String domain, int messageNumber, Serializable[] params, Locale locale) {
        return localiseMessage(domain,messageNumber,params,locale,true);
    } 
    
    /**
     * These string-value overloads have no guard on domain or number, so a null domain reaches the
     * lookup and a number of 0 is looked up as key "0".
     */
    @Override
    public final String localiseMessageWithStringValues(String domain, int msgNo, String[] params, Locale locale, boolean appendErrorCode) {
        MessageResource messageResource = getMessageResource(domain);
        return messageResource.getMessageForStringParameters(String.valueOf(msgNo), params, locale,appendErrorCode);
    }    
    @Override
    public final String localiseMessageWithStringValues(String domain, String msgKey, String[] params, Locale locale, boolean appendErrorCode) {
        MessageResource messageResource = getMessageResource(domain);
        return messageResource.getMessageForStringParameters(msgKey, params, locale,appendErrorCode);
    } 
    
    @Override
    public final String localiseMessageWithStringValues(String domain, int msgNo, String[] params, Locale locale) {
        // Defaults the time zone to the JVM default and appends the error code.
        return localiseMessageWithStringValues(domain, msgNo, params, locale, TimeZone.getDefault(), true);
    }
    
    /**
     * Not part of I18NService, so it can only be reached through this concrete type.
     */
    public final String localiseMessageWithStringValues(String domain, int msgNo, String[] params, Locale locale, TimeZone timeZone) {
        return localiseMessageWithStringValues(domain, msgNo, params, locale, timeZone, true);
    }
    
    @Override
    public final String localiseMessageWithStringValues(String domain, int msgNo, String[] params, Locale locale, TimeZone timeZone, boolean appendErrorCode) {
        MessageResource messageResource = getMessageResource(domain);
        return messageResource.getMessageForStringParameters(String.valueOf(msgNo), params, locale,timeZone,appendErrorCode);
    }    
    @Override
    public final String localiseMessageWithStringValues(String domain, String msgKey, String[] params, Locale locale, TimeZone timeZone, boolean appendErrorCode) {
        MessageResource messageResource = getMessageResource(domain);
        return messageResource.getMessageForStringParameters(msgKey, params, locale,timeZone,appendErrorCode);
    }    
    
    @Override
    public final void configure(Configuration config) {
      // The configuration argument is not read; a new list is created only when none exists, so
      // resources already loaded are kept.
      if (null == this.messageResources) {
        this.messageResources = new ArrayList<MessageResource>();
      }
    }    

    /**
     * Creates a new message resource and adds it to the bundled resources.
     * 
     * @param resourceBundleName the name of the resource bundle
     * @return the message resource
     */
    private MessageResource loadMessageResource(String resourceBundleName) {
      // The bundle name is passed to MessageResource unchanged, so the cached domain keeps the
      // caller's casing for later case-insensitive matches.
      final MessageResource messageResource = new MessageResource(resourceBundleName);
      this.messageResources.add(messageResource);
      return messageResource;
    }
    
    @Override
    public String localiseMessage(String domain, String messageNumber, Serializable[] params, Locale locale) {
        MessageResource messageResource = getMessageResource(domain);
        // The error code is never appended for this key-and-parameters form.
        return messageResource.getMessage(messageNumber, params, locale, false);
    }  
}
