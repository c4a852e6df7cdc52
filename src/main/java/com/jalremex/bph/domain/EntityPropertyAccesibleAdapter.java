/*
 * Abstract base that takes property storage from MappableAdapter and leaves getDocumentByName to
 * subclasses.
 */
package com.jalremex.bph.domain;

public abstract class EntityPropertyAccesibleAdapter extends MappableAdapter implements EntityPropertyAccesible {
    protected EntityPropertyAccesibleAdapter() {
        super();
    }
}
