/*
 * Carries a single untyped value set once in the constructor; with no setter, changing the value
 * means making a new instance.
 */
package com.jalremex.bph.domain;

import java.io.Serializable;

/**
 * Wraps the value of a custom entity property of MappableAdapter. It is serialized with the entity,
 * so a persistent value must itself be serializable.
 */
public class DomainEntityProperty implements Serializable {

    /**
     * Serial version uid.
     */
    private static final long serialVersionUID = 5390186460918842407L;

    /**
     * Property value.
     */
    private Object value;

    /**
     * The value is stored exactly as passed, null included, and no check is made here that it is
     * serializable.
     */
    public DomainEntityProperty(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
