/*
 * Contract for list entries: a map key and a display name.
 */
package de.valrenix.data.commons;

public interface IData {

    public String getId();
    public String getName();
    
}
