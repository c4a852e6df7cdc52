/*
 * Gives the validation tests one validator body whose subclasses differ only by simple class name.
 * The tests can then see which rules ran and in what order, and can choose which rules pass. RAN
 * and PASSING are static, so every instance and subclass shares them, and each test must call
 * reset before it starts.
 */
package com.jalremex.tanzanite.entityvalidation;

import com.jalremex.bph.config.Configuration;
import com.jalremex.bph.domain.Entity;
import com.jalremex.bph.issue.GenericIssue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Test validator standing for the validators that a deploying application supplies: each run is
 * recorded by simple class name, and unless that name is in PASSING it reports one issue numbered
 * by its errorMessageId (0 without one) with its name as parameter.
 */
public class RecordingValidator extends AbstractEntityValidator {

    /**
     * Names are appended in call order and duplicates are kept. Tests compare it as a list, or as
     * a set when the order among rules is not fixed.
     */
    public static final List<String> RAN = new ArrayList<String>();
    public static final Set<String> PASSING = new HashSet<String>();

    private int messageNumber;

    public static void reset(String... passing) {
        RAN.clear();
        PASSING.clear();
        PASSING.addAll(List.of(passing));
    }

    public void configure(Configuration config) {
        messageNumber = config.getInt("errorMessageId", 0);
    }

    public void setConfigurationData(Map<String, Object> configurationData) {
        Object id = configurationData.get("errorMessageId");
        // Any value that is not an Integer falls back to 0, the same default configure uses. That
        // covers a missing key and a value stored as a String or Long.
        messageNumber = id instanceof Integer ? (Integer) id : 0;
    }

    public List<GenericIssue> validate(Entity entity) {
        String name = getClass().getSimpleName();
        RAN.add(name);
        return PASSING.contains(name) ? getEmpty() : getList(messageNumber, new Object[] {name});
    }
}
