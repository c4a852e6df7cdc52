/*
 * Contract for issues that can report, apply and confirm a resolution.
 */
package com.jalremex.bph.issue.resolution;

public interface Resolvable {
    
    public boolean hasResolution();
    
    public boolean resolve();
    
    public boolean isResolved();

}
