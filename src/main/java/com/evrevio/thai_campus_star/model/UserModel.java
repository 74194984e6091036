package com.evrevio.thai_campus_star.model;

import java.io.Serializable;

/**
 * Owner of a profile; id is the user id that the media requests take.
 */
public class UserModel implements Serializable {
    /**
     * This is held in FeedDataModel, which is passed in intents, so it must stay Serializable.
     */
    public String id = "";

    @Override
    public String toString() {
        return "UserModel{" +
                "id='" + id + '\'' +
                '}';
    }
}
