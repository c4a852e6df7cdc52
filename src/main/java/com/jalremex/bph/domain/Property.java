/*
 * A mutable holder of a name and an untyped value; the name can be set but has no getter here, so
 * only the value can be read back.
 */
package com.jalremex.bph.domain;

/**
 * A named property value held by CallableAdapter.
 */
public class Property {

    /**
     * Property name.
     */
    private String name;

    /**
     * Property value.
     */
    private Object value;

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
