/*
 * Traceable object that also carries a deleted flag which can be read and set.
 */
package com.jalremex.bph.domain;

public interface LogicallyDeleteable extends Traceable {

    boolean isDeleted();

    void setDeleted(boolean delete);
}
