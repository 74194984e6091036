package com.evrevio.thai_campus_star.model;

import java.io.Serializable;

/**
 * Counts as the server's strings; a count the server leaves out stays null.
 */
public class CountModel implements Serializable {
    /**
     * The counts are kept as the server's strings, for example "1520". A count that is left out
     * stays null.
     */
    public String media = null;
    public String followed_by = null;
    public String follows = null;

    @Override
    public String toString() {
        return "CountModel{" +
                "media='" + media + '\'' +
                ", followed_by='" + followed_by + '\'' +
                ", follows='" + follows + '\'' +
                '}';
    }
}
