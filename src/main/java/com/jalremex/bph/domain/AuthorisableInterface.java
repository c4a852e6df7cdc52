package com.jalremex.bph.domain;

/**
 * Implemented by entities that go through an authorisation step. Status and action are free
 * strings here, and each implementation decides what counts as pending.
 */
public interface AuthorisableInterface {
  
    /**
     * Obtain the authorisation status of the object. The generic status
     * applies to any authorisable entity.
     * 
     * @return Authorised status attributed to the object.
     */
    String getAuthoriseStatus();

    /**
     * Update the authorised status attribute of the object.  
     * 
     * @param status Authorisation status.
     */
    void setAuthoriseStatus(String status);

    /**
     * Checks whether the entity is awaiting authorisation.
     * 
     * @return true if authorisation is pending.
     */
    boolean isAuthorisePending();
    
    /**
     * Sets the action.
     * 
     * @param action Action.
     */
    void setAction(String action);
    
    /**
     * Obtains the action.
     * 
     * @return Action.
     */
    String getAction();

    /**
     * Gets the authorisable entity type.
     * 
     * @return Authorisable entity type.
     */
    String getAuthoriseEntityType();
}
