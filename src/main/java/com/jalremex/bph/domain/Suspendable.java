/*
 * Contract for objects carrying a suspended flag that can be read and set.
 */
package com.jalremex.bph.domain;

public interface Suspendable {

    boolean isSuspended();

    void setSuspended(boolean suspend);

}
