package com.jalremex.bph.domain.status.extractor;

import com.jalremex.bph.domain.status.StatusExtractor;
import com.jalremex.bph.logging.LogFactory;
import com.jalremex.bph.logging.Logger;

import java.lang.reflect.Method;

/**
 * 
 * This extractor can be used to extract from beans an orthogonal status
 * property. After determining the status of a target entity (
 * {@link AuthorisableInterface}), using a status mapper will be eventually
 * possible.
 * 
 */
public class GenericStatusExtractor implements StatusExtractor {
    /**
     * Creates a generic status extractor which will read the property with the
     * given name through its getter.
     * 
     * @param propertyName
     *            the status property name.
     */
    public GenericStatusExtractor(String propertyName) {
        this.propertyName = propertyName;
    }

    /** @see StatusExtractor#getStatus(java.lang.Object) */
    public String getStatus(Object entity) {
        try {
            // The getter name is "get" plus the property name as given, so the name must already
            // be capitalised, e.g. "Status" for getStatus().
            Method method = entity.getClass().getMethod("get" + propertyName,
                    (Class[]) null);
            if (method == null) {
                return null;
            }
            // A null entity, a missing public getter or a non-String return value all end in the
            // catch below, so the result is null.
            return (String) method.invoke(entity, (Object[]) null);
        } catch (Exception e) {
            // Failures are only logged as a warning; callers never see the exception.
            mLogger
                    .warn(
                            "Exception occured in GenericStatusExtractor.getStatus()",
                            e);
        }
        return null;
    }

    /** the status property name */
    protected String propertyName;

    protected static Logger mLogger = LogFactory.getInstance(GenericStatusExtractor.class);
    
}
