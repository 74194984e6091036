package com.evrevio.thai_campus_star.model;

import java.io.Serializable;
import java.util.List;

/**
 * A list of profiles, as the landing page and the favourites answer it.
 */
public class EvreVioModel implements Serializable {
    /**
     * This stays null if the answer has no data field. Callers iterate over it without checking.
     */
    public List<FeedDataModel> data = null;

    @Override
    public String toString() {
        return "EvreVioModel{" +
                "data=" + data +
                '}';
    }
}
