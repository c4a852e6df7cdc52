package com.jalremex.bph.domain;

import com.jalremex.bph.domain.common.Identifiable;

import java.io.Serializable;

/**
 * An identifiable object with a primary key and key-based equality.
 */
public interface Entity extends Identifiable {

	/**
	 * The primary key compared by equalsEntity.
	 */
	Serializable getEntityKey();

    /**
     * Checks if the object is equal to the given entity, based on the primary
     * key (entity key) of both objects.
     * 
     * @param other Entity to compare.
     * @return true is the entity key of the given entity, is equal
     *         to the entity key of the object.
     */
	boolean equalsEntity(Entity other);
}
