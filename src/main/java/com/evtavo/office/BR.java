/*
 * Declares the single data-binding identifier constant, _all, equal to zero.
 */
package com.evtavo.office;

public class BR {
    public static final int _all = 0;
}
