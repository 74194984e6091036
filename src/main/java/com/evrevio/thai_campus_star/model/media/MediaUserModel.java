/*
 * Describes the owner of a media post with id, picture, name, bio and website, all strings
 * defaulting to empty.
 */
package com.evrevio.thai_campus_star.model.media;

import java.io.Serializable;

public class MediaUserModel implements Serializable {
    public String id = "";
    public String profile_picture = "";
    public String full_name = "";
    public String bio = "";
    public String website = "";
    /**
     * Counts stay one raw string and are not parsed into numbers.
     */
    public String counts = "";

    @Override
    public String toString() {
        return "MediaUserModel{" +
                "id='" + id + '\'' +
                ", profile_picture='" + profile_picture + '\'' +
                ", full_name='" + full_name + '\'' +
                ", bio='" + bio + '\'' +
                ", website='" + website + '\'' +
                ", counts='" + counts + '\'' +
                '}';
    }
}
