package com.jalremex.bph.domain.aggregate;

import com.jalremex.bph.domain.Entity;

/**
 * Mutable holder linking an entity to the class it is tracked as. The class is stored separately
 * and is never checked against the entity's runtime class, so either may be set independently.
 */
public class EntityClassEntityPair {

    private Entity entity;
    private Class<? extends Entity> entityClass;

    /**
     *
     * @param entityClass the entity class
     * @param entity the entity
     */
    public EntityClassEntityPair(Class<? extends Entity> entityClass, Entity entity) {
        this.entity = entity;
        this.entityClass = entityClass;
    }

    /**
     *
     * @return the entity
     */
    public Entity getEntity() {
        return this.entity;
    }

    /**
     *
     * @return the entity class
     */
    public Class<? extends Entity> getEntityClass() {
        return this.entityClass;
    }
    /**
     * @param entity The entity to set.
     */
    public void setEntity(Entity entity) {
        this.entity = entity;
    }
    /**
     * @param entityClass The entityClass to set.
     */
    public void setEntityClass(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }
 }
