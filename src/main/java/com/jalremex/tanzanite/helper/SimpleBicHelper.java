package com.jalremex.tanzanite.helper;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * Helper class performing simple operations over swiftBIC codes
 */
public class SimpleBicHelper {
    
    /**
     * Return true if the given BIC8 match the first 8 characters of the given SwiftBIC
     *  
     * @param swiftBicCode a BIC8 or BIC11 
     * @param expectedBic8  
     * @return true if expectedBic8 is the bic8 part of the swiftBicCode
     */
    public static boolean validateAgainstBic8(String swiftBicCode, String expectedBic8){
        // A null expected value never matches, even when swiftBicCode is also null.
        if (expectedBic8==null){
            return false;
        }
        String bic8 = trimToBic8(swiftBicCode);
        return expectedBic8.equals(bic8);        
    }
    
    public static boolean validateAgainstBic8(String swiftBicCode, String[] expectedBic8Array){
        if (expectedBic8Array==null){
            return false;
        }
        // Null entries never match. Returns true at the first match.
        for(int i=0;i<expectedBic8Array.length;i++){
            if (validateAgainstBic8(swiftBicCode, expectedBic8Array[i])){
                return true;
            }
        }
        return false;
    }    
    
    /**
     * If the given swiftBicCode is a BIC11 code then return its BIC8 code, that is its fist 8 characters. 
     * If it is shorter, return it untouched. 
     * 
     * @param swiftBicCode a BIC8 or a BIC11 or whatever you want
     * @return its BIC8 part if any, if there is no BIC8 part return the entire code
     */
    public static String trimToBic8(String swiftBicCode){
        // Keeps at most the first 8 characters: "AAAABBCC123" gives "AAAABBCC". A shorter code
        // comes back whole and null stays null. The comparison in validateAgainstBic8 is
        // case-sensitive.
        return StringUtils.substring(swiftBicCode, 0, 8);
    }

}
