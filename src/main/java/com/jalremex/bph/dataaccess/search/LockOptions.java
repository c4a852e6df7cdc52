package com.jalremex.bph.dataaccess.search;

public enum LockOptions {
		/** 
	     * commonly known as 'exclusive'
	     */
	    WRITE,
	    /** 
	     * commonly known as 'upgrade'
	     */
	    UPGRADE,
	    /** 
	     * similar to upgrade but does not wait, if row cant be locked immediately throws exception
	     */
	    UPGRADE_NOWAIT, 
	    /** 
	     * commonly known as 'shared'
	     */
	    READ,
	    NONE, PESSIMISTIC_WRITE;
	    
	    private String alias;
		
	    /**
	     * The alias lives on the shared enum constant, so setting it affects every user of that
	     * constant in the JVM. Returns this for chaining.
	     */
	    public LockOptions setAlias(String alias){
	    	
	    	this.alias = alias;
	    
		return this;
	    }
	    public String getAlias(){
	    	return alias; 
	    }
	    
	}
