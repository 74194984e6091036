package com.evrevio.thai_campus_star.model;

import java.io.Serializable;

/**
 * One profile of a landing page or of the favourites; dataType is set by the screen that lists it.
 */
public class FeedDataModel implements Serializable {
    public String id = "";
    public String username = "";
    public String id_name = "";
    public String bio = "";
    public String profile_picture = "";
    /**
     * This is not read from the server. The feed sets it to "movie"; the favourites leave it
     * empty.
     */
    public String dataType = "";
    /**
     * Profiles travel in intents, so every field type must stay Serializable. counts and user can
     * be null.
     */
    public CountModel counts = null;
    public UserModel user = null;

    @Override
    public String toString() {
        return "FeedDataModel{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", id_name='" + id_name + '\'' +
                ", bio='" + bio + '\'' +
                ", profile_picture='" + profile_picture + '\'' +
                ", dataType='" + dataType + '\'' +
                ", counts=" + counts +
                ", user=" + user +
                '}';
    }
}
