package com.evrevio.thai_campus_star.model;

import java.io.Serializable;

/**
 * Answer of a favourite change; status is "success" or "fail".
 */
public class FavModel implements Serializable {
    /**
     * This stays empty if the answer carries no status. Callers compare it with "success".
     */
    public String status = "";

    @Override
    public String toString() {
        return "FavModel{" +
                "status='" + status + '\'' +
                '}';
    }
}
