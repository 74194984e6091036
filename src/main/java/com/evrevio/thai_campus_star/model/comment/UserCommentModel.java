/*
 * Describes a comment's author by picture and username; both default to empty strings and toString
 * prints them quoted.
 */
package com.evrevio.thai_campus_star.model.comment;

import java.io.Serializable;

public class UserCommentModel implements Serializable {
    public String profile_picture = "";
    public String username = "";

    @Override
    public String toString() {
        return "UserCommentModel{"
                + "profile_picture='" + profile_picture + '\''
                + ", username='" + username + '\''
                + '}';
    }
}
