/*
 * Identifiable key that can be written as a string and read from one.
 */
package com.jalremex.bph.domain.keys;

import com.jalremex.bph.domain.common.Identifiable;

public interface CompositeKey extends Identifiable {

    public void readFromString(String parseableString);
    
    public String getParseableString();
}
