/*
 * Pairs one page of media records with the pagination data that leads to the next page; both
 * fields start null until filled.
 */
package com.evrevio.thai_campus_star.model.media;

import java.io.Serializable;
import java.util.List;

public class FeedMediaModel implements Serializable {
    public MediaPaginationModel pagination = null;
    public List<MediaDataModel> data = null;

    @Override
    public String toString() {
        return "FeedMediaModel{" +
                "pagination='" + pagination + '\'' +
                ", data=" + data +
                '}';
    }
}
