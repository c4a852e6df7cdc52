/*
 * Marker type that adds nothing to Identifiable and declares no members of its own.
 */
package com.jalremex.bph.domain;

import com.jalremex.bph.domain.common.Identifiable;

public interface EntityComponent extends Identifiable {



}
