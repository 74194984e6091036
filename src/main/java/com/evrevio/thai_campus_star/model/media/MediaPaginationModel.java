/*
 * Carries the link and id for the next page of media; next_url is the full address that
 * feedMediaNext requests.
 */
package com.evrevio.thai_campus_star.model.media;

import java.io.Serializable;

public class MediaPaginationModel implements Serializable {
    public String next_url = "";
    public String next_max_id = "";

    @Override
    public String toString() {
        return "MediaPaginationModel{" +
                "next_url='" + next_url + '\'' +
                ", next_max_id='" + next_max_id + '\'' +
                '}';
    }
}
