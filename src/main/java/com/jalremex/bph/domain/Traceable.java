/*
 * Contract for reading and replacing a modification timestamp held as java.sql.Timestamp.
 */
package com.jalremex.bph.domain;

import java.sql.Timestamp;

public interface Traceable {

    Timestamp getWhenModified();

    void setWhenModified(Timestamp timestamp);

}
