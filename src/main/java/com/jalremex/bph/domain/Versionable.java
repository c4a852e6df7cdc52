/*
 * Read-only access to a long version number; DomainEntity adds the setter.
 */
package com.jalremex.bph.domain;

public interface Versionable {

    long getVersion();
}
