/*
 * Builds a name-keyed table that pairs the fully qualified names of exceptions thrown in the
 * audit, delta, endorsement, data-access, security and visibility packages with business-package
 * exception classes. Source names stay plain strings, while each target name is resolved to a
 * Class through Class.forName when getExceptionMappings runs. Each call builds fresh maps: an
 * outer map holding one inner source-to-target map under a single mapping name. If any target
 * cannot be loaded, the call throws ClassNotFoundException and returns no partial table.
 */
package com.jalremex.bph.exceptionmapper;

import java.util.HashMap;
import java.util.Map;

/**
 * For translating Exceptions between the data, core, & business layers.
 */
public class ExceptionMappingConfiguration {
    /**
     * Key of the one entry placed in the outer map. A caller asking the returned map for mappings
     * by name gets the inner map only with this exact string; any other name gives null from
     * HashMap.get.
     */
    private static final String EXCEPTION_MAPPING_NAME = "Default";

    /**
     * Source names become HashMap keys, so a lookup finds a target only with a string equal to
     * this one, package included. A class name built with a different package or nesting form
     * finds nothing.
     */
    private static final String AUDIT_CORE_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.audit.AuditCoreException";
    /**
     * Target names are passed to Class.forName, so each must be a class the caller's class loader
     * can find when getExceptionMappings runs. Otherwise the whole call fails.
     */
    private static final String AUDIT_EXCEPTION_TARGET = "com.jalremex.bph.business.AuditException";

    /**
     * Many source and target pairs share a simple name and differ only by package, as here. The
     * full package path is therefore what tells the key apart from the target.
     */
    private static final String UNKNOWN_ACTION_AUDIT_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.audit.UnknownActionAuditException";
    private static final String UNKNOWN_ACTION_AUDIT_EXCEPTION_TARGET =
            "com.jalremex.bph.business.UnknownActionAuditException";

    private static final String INVALID_CONFIG_DATA_AUDIT_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.audit.InvalidConfigDataAuditException";
    private static final String INVALID_CONFIG_DATA_AUDIT_EXCEPTION_TARGET =
            "com.jalremex.bph.business.InvalidConfigDataAuditException";

    private static final String MESSAGE_CATEGORY_AUDIT_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.audit.MessageCategoryAuditException";
    private static final String MESSAGE_CATEGORY_AUDIT_EXCEPTION_TARGET =
            "com.jalremex.bph.business.MessageCategoryAuditException";

    private static final String INVALID_DATA_AUDIT_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.audit.InvalidDataAuditException";
    private static final String INVALID_DATA_AUDIT_EXCEPTION_TARGET =
            "com.jalremex.bph.business.InvalidDataAuditException";

    private static final String UNKNOWN_APPLICATION_AUDIT_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.audit.UnknownApplicationAuditException";
    private static final String UNKNOWN_APPLICATION_AUDIT_EXCEPTION_TARGET =
            "com.jalremex.bph.business.UnknownApplicationAuditException";

    private static final String UNKNOWN_MODULE_AUDIT_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.audit.UnknownModuleAuditException";
    private static final String UNKNOWN_MODULE_AUDIT_EXCEPTION_TARGET =
            "com.jalremex.bph.business.UnknownModuleAuditException";

    private static final String UNKNOWN_SERVICE_AUDIT_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.audit.UnknownServiceAuditException";
    private static final String UNKNOWN_SERVICE_AUDIT_EXCEPTION_TARGET =
            "com.jalremex.bph.business.UnknownServiceAuditException";

    /**
     * Sources from the delta package still map into the business package, so targets need not
     * share a package with their sources.
     */
    private static final String ENTITY_DELTA_EXCEPTION_SOURCE =
            "com.jalremex.bph.delta.EntityDeltaCoreException";
    private static final String ENTITY_DELTA_EXCEPTION_TARGET =
            "com.jalremex.bph.business.EntityDeltaException";

    private static final String INVALID_INPUT_DATA_ENTITY_DELTA_EXCEPTION_SOURCE =
            "com.jalremex.bph.delta.InvalidInputDataEntityDeltaException";
    private static final String INVALID_INPUT_DATA_ENTITY_DELTA_EXCEPTION_TARGET =
            "com.jalremex.bph.business.InvalidInputDataEntityDeltaException";

    private static final String UNPREDICTED_ENTITY_DELTA_EXCEPTION_SOURCE =
            "com.jalremex.bph.delta.UnpredictedEntityDeltaException";
    private static final String UNPREDICTED_ENTITY_DELTA_EXCEPTION_TARGET =
            "com.jalremex.bph.business.UnpredictedEntityDeltaException";

    /**
     * A source in an internal subpackage is listed like any other; only the string has to match.
     */
    private static final String ENTITY_LOOKUP_CORE_EXCEPTION_SOURCE =
            "com.jalremex.bph.delta.internal.EntityLookupCoreException";
    private static final String ENTITY_LOOKUP_CORE_EXCEPTION_TARGET =
            "com.jalremex.bph.business.EntityLookupException";

    private static final String ACTIVITY_EVENT_PUB_CORE_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.ActivityEventPublisherCoreException";
    private static final String ACTIVITY_EVENT_PUB_CORE_EXCEPTION_TARGET =
            "com.jalremex.bph.business.ActivityEventPublisherException";

    /**
     * A source outside the com.jalremex packages still needs no import, because it is referenced
     * by name only.
     */
    private static final String AUTH_CLASS_LINKED_EXCEPTION_SOURCE =
            "za.co.sb.channel.entitysideeffect.sideeffects.authorisationclass.AuthorisationClassLinkedException";
    /**
     * Target of the one source outside the com.jalremex packages. Only this target is loaded; the
     * source class itself is never resolved here.
     */
    private static final String AUTH_CLASS_LINKED_EXCEPTION_TARGET =
            "com.jalremex.bph.business.AuthorisationClassLinkedException";

    private static final String ENDORSEMENT_CORE_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.endorsement.EndorsementCoreException";
    private static final String ENDORSEMENT_CORE_EXCEPTION_TARGET =
            "com.jalremex.bph.business.EndorsementException";

    private static final String INVALID_ENDORSEMENT_RQ_CORE_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.endorsement.InvalidEndorsementRequestCoreException";
    private static final String INVALID_ENDORSEMENT_RQ_CORE_EXCEPTION_TARGET =
            "com.jalremex.bph.business.InvalidEndorsementRequestException";

    /**
     * From here the data-access sources map one-to-one onto business classes with the same simple
     * name.
     */
    private static final String DATA_ACCESS_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.DataAccessException";
    private static final String DATA_ACCESS_EXCEPTION_TARGET =
            "com.jalremex.bph.business.DataAccessException";

    private static final String CONCURRENCY_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.ConcurrencyException";
    private static final String CONCURRENCY_EXCEPTION_TARGET =
            "com.jalremex.bph.business.ConcurrencyException";

    private static final String CONSTRAINT_VIOLATION_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.ConstraintViolationException";
    private static final String CONSTRAINT_VIOLATION_EXCEPTION_TARGET =
            "com.jalremex.bph.business.ConstraintViolationException";

    private static final String DATA_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.DataException";
    private static final String DATA_EXCEPTION_TARGET =
            "com.jalremex.bph.business.DataException";

    private static final String JDBC_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.JDBCException";
    private static final String JDBC_EXCEPTION_TARGET =
            "com.jalremex.bph.business.JDBCException";

    private static final String GENERIC_JDBC_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.GenericJDBCException";
    private static final String GENERIC_JDBC_EXCEPTION_TARGET =
            "com.jalremex.bph.business.GenericJDBCException";

    private static final String IDENTIFIER_GENERATION_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.IdentifierGenerationException";
    private static final String IDENTIFIER_GENERATION_EXCEPTION_TARGET =
            "com.jalremex.bph.business.IdentifierGenerationException";

    private static final String NON_UNIQUE_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.NonUniqueObjectException";
    private static final String NON_UNIQUE_EXCEPTION_TARGET =
            "com.jalremex.bph.business.NonUniqueObjectException";

    private static final String PROPERTY_ACCESS_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.PropertyAccessException";
    private static final String PROPERTY_ACCESS_EXCEPTION_TARGET =
            "com.jalremex.bph.business.PropertyAccessException";

    private static final String PROPERTY_VALUE_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.PropertyValueException";
    private static final String PROPERTY_VALUE_EXCEPTION_TARGET =
            "com.jalremex.bph.business.PropertyValueException";

    private static final String QUERY_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.QueryException";
    private static final String QUERY_EXCEPTION_TARGET =
            "com.jalremex.bph.business.QueryException";

    /**
     * The constant names use this spelling, but only the string values take part in the mapping;
     * the class names inside the strings must match the real classes.
     */
    private static final String SQL_GRAMMER_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.SQLGrammarException";
    private static final String SQL_GRAMMER_EXCEPTION_TARGET =
            "com.jalremex.bph.business.SQLGrammarException";

    private static final String STALE_OBJ_STATE_EXCEPTION_SOURCE =
            "com.jalremex.bph.dataaccess.StaleObjectStateException";
    private static final String STALE_OBJ_STATE_EXCEPTION_TARGET =
            "com.jalremex.bph.business.StaleObjectStateException";

    private static final String ACCESS_DENIED_EXCEPTION_SOURCE =
            "com.jalremex.bph.security.accesscontrol.exceptions.AccessDeniedException";
    private static final String ACCESS_DENIED_EXCEPTION_TARGET =
            "com.jalremex.bph.business.AccessDeniedException";

    private static final String PASSWORD_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.visibilityservices.util.PasswordException";
    private static final String PASSWORD_EXCEPTION_TARGET =
            "com.jalremex.bph.business.PasswordException";

    private static final String INVALID_DATA_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.visibilityservices.InvalidDataException";
    private static final String INVALID_DATA_EXCEPTION_TARGET =
            "com.jalremex.bph.business.InvalidDataException";

    /**
     * The source simple name and the target simple name differ here, so a target name cannot be
     * derived from its source by swapping the package.
     */
    private static final String ENTITY_NOT_FOUND_EXCEPTION_SOURCE =
            "com.jalremex.bph.business.common.EntityNotFoundException";
    /**
     * Paired with the source above through the put call for these two constants. Adding a constant
     * pair without a matching put leaves it unused.
     */
    private static final String ENTITY_NOT_FOUND_EXCEPTION_TARGET =
            "com.jalremex.bph.business.EntityNotFoundBusinessException";

    /**
     * Returns raw Class values, so nothing at compile time checks that a target is an exception
     * type. The declared ClassNotFoundException reaches the caller from the first Class.forName
     * that fails, with earlier entries discarded.
     */
    public static Map<String, Map<String, Class>> getExceptionMappings() throws ClassNotFoundException {
        // A new outer map on each call means callers may change the result without affecting later
        // calls. The lookups are also repeated on each call.
        Map<String, Map<String, Class>> exceptionMaps = new HashMap<String, Map<String, Class>>();

        // Holds one entry per source name. With 31 distinct sources put below, the map ends with
        // 31 entries. A repeated source key would silently replace the earlier target, since
        // HashMap.put overwrites.
        Map<String, Class> sourceTargetMap = new HashMap<String, Class>();

        // The single-argument Class.forName loads and initialises the target class, so static
        // initialisers of each target run here if they have not already. Lookups run in the listed
        // order and stop at the first failure.
        sourceTargetMap.put(
                AUDIT_CORE_EXCEPTION_SOURCE, Class.forName(AUDIT_EXCEPTION_TARGET));
        sourceTargetMap.put(
                UNKNOWN_ACTION_AUDIT_EXCEPTION_SOURCE, Class.forName(UNKNOWN_ACTION_AUDIT_EXCEPTION_TARGET));
        sourceTargetMap.put(
                INVALID_CONFIG_DATA_AUDIT_EXCEPTION_SOURCE, Class.forName(INVALID_CONFIG_DATA_AUDIT_EXCEPTION_TARGET));
        sourceTargetMap.put(
                MESSAGE_CATEGORY_AUDIT_EXCEPTION_SOURCE, Class.forName(MESSAGE_CATEGORY_AUDIT_EXCEPTION_TARGET));
        sourceTargetMap.put(
                INVALID_DATA_AUDIT_EXCEPTION_SOURCE, Class.forName(INVALID_DATA_AUDIT_EXCEPTION_TARGET));
        sourceTargetMap.put(
                UNKNOWN_APPLICATION_AUDIT_EXCEPTION_SOURCE, Class.forName(UNKNOWN_APPLICATION_AUDIT_EXCEPTION_TARGET));
        sourceTargetMap.put(
                UNKNOWN_MODULE_AUDIT_EXCEPTION_SOURCE, Class.forName(UNKNOWN_MODULE_AUDIT_EXCEPTION_TARGET));
        sourceTargetMap.put(
                UNKNOWN_SERVICE_AUDIT_EXCEPTION_SOURCE, Class.forName(UNKNOWN_SERVICE_AUDIT_EXCEPTION_TARGET));
        sourceTargetMap.put(
                ENTITY_DELTA_EXCEPTION_SOURCE, Class.forName(ENTITY_DELTA_EXCEPTION_TARGET));
        // Some put calls are split over several lines only because of length; each call still adds
        // one source and target pair.
        sourceTargetMap.put(
                INVALID_INPUT_DATA_ENTITY_DELTA_EXCEPTION_SOURCE,
                Class.forName(INVALID_INPUT_DATA_ENTITY_DELTA_EXCEPTION_TARGET));
        sourceTargetMap.put(
                UNPREDICTED_ENTITY_DELTA_EXCEPTION_SOURCE, Class.forName(UNPREDICTED_ENTITY_DELTA_EXCEPTION_TARGET));
        sourceTargetMap.put(
                ENTITY_LOOKUP_CORE_EXCEPTION_SOURCE, Class.forName(ENTITY_LOOKUP_CORE_EXCEPTION_TARGET));
        sourceTargetMap.put(
                ACTIVITY_EVENT_PUB_CORE_EXCEPTION_SOURCE,
                Class.forName(ACTIVITY_EVENT_PUB_CORE_EXCEPTION_TARGET));
        // The source for this pair comes from outside the com.jalremex packages, but like every
        // key here it is only a string and is never loaded.
        sourceTargetMap.put(
                AUTH_CLASS_LINKED_EXCEPTION_SOURCE, Class.forName(AUTH_CLASS_LINKED_EXCEPTION_TARGET));
        sourceTargetMap.put(
                ENDORSEMENT_CORE_EXCEPTION_SOURCE, Class.forName(ENDORSEMENT_CORE_EXCEPTION_TARGET));
        sourceTargetMap.put(
                INVALID_ENDORSEMENT_RQ_CORE_EXCEPTION_SOURCE,
                Class.forName(INVALID_ENDORSEMENT_RQ_CORE_EXCEPTION_TARGET));
        // Data-access entries are added after the audit, delta, lookup, publisher and endorsement
        // ones. Order only affects which missing target is reported first, since HashMap iteration
        // order does not follow insertion.
        sourceTargetMap.put(DATA_ACCESS_EXCEPTION_SOURCE, Class.forName(DATA_ACCESS_EXCEPTION_TARGET));
        sourceTargetMap.put(CONCURRENCY_EXCEPTION_SOURCE, Class.forName(CONCURRENCY_EXCEPTION_TARGET));
        sourceTargetMap.put(CONSTRAINT_VIOLATION_EXCEPTION_SOURCE, Class.forName(CONSTRAINT_VIOLATION_EXCEPTION_TARGET));
        sourceTargetMap.put(DATA_EXCEPTION_SOURCE, Class.forName(DATA_EXCEPTION_TARGET));
        sourceTargetMap.put(JDBC_EXCEPTION_SOURCE, Class.forName(JDBC_EXCEPTION_TARGET));
        sourceTargetMap.put(GENERIC_JDBC_EXCEPTION_SOURCE, Class.forName(GENERIC_JDBC_EXCEPTION_TARGET));
        sourceTargetMap.put(IDENTIFIER_GENERATION_EXCEPTION_SOURCE, Class.forName(IDENTIFIER_GENERATION_EXCEPTION_TARGET));
        sourceTargetMap.put(NON_UNIQUE_EXCEPTION_SOURCE, Class.forName(NON_UNIQUE_EXCEPTION_TARGET));
        sourceTargetMap.put(PROPERTY_ACCESS_EXCEPTION_SOURCE, Class.forName(PROPERTY_ACCESS_EXCEPTION_TARGET));
        sourceTargetMap.put(PROPERTY_VALUE_EXCEPTION_SOURCE, Class.forName(PROPERTY_VALUE_EXCEPTION_TARGET));
        sourceTargetMap.put(QUERY_EXCEPTION_SOURCE, Class.forName(QUERY_EXCEPTION_TARGET));
        sourceTargetMap.put(SQL_GRAMMER_EXCEPTION_SOURCE, Class.forName(SQL_GRAMMER_EXCEPTION_TARGET));
        sourceTargetMap.put(STALE_OBJ_STATE_EXCEPTION_SOURCE, Class.forName(STALE_OBJ_STATE_EXCEPTION_TARGET));
        // Security and visibility sources are mapped into the same inner map as the data-access
        // ones, so a single table covers all packages.
        sourceTargetMap.put(ACCESS_DENIED_EXCEPTION_SOURCE, Class.forName(ACCESS_DENIED_EXCEPTION_TARGET));
        sourceTargetMap.put(PASSWORD_EXCEPTION_SOURCE, Class.forName(PASSWORD_EXCEPTION_TARGET));
        sourceTargetMap.put(INVALID_DATA_EXCEPTION_SOURCE, Class.forName(INVALID_DATA_EXCEPTION_TARGET));
        // Last pair. A new pair needs both constants and a put call placed before the inner map is
        // stored below.
        sourceTargetMap.put(ENTITY_NOT_FOUND_EXCEPTION_SOURCE, Class.forName(ENTITY_NOT_FOUND_EXCEPTION_TARGET));

        // The whole inner map sits under one mapping name, so the outer map always has exactly one
        // entry when the method returns normally.
        exceptionMaps.put(EXCEPTION_MAPPING_NAME, sourceTargetMap);

        // Returned maps are plain mutable HashMaps, not unmodifiable views; callers that change
        // them change only their own copy.
        return exceptionMaps;
    }
}
