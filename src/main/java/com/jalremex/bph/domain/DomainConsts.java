/*
 * Holds two shared constants, an int code and a name string.
 */
package com.jalremex.bph.domain;

/**
 * Domain related constants.
 */
public interface DomainConsts {

    final int ERROR_LOADING_MAPPING = 100;
    
    final static String DOMAIN_NAME = "Domain"; 

}
