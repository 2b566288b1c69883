/*
 * Prints one rounded number and reads no program data.
 */
package de.valrenix.data.core;

public class Test {

    public static void main(String[] args) {
        
        
        // round gives 268 first, and dividing by 1000.0 then prints 0.268.
        System.out.println(Math.round(268.2926829268293) / 1000.0);
        
    }
    
}
