/*
 * Holds one comment as a plain serializable record of id, text, type labels and author, with text
 * fields defaulting to empty strings.
 */
package com.evrevio.thai_campus_star.model.comment;

import java.io.Serializable;

public class CommentDataModel implements Serializable {
    public String id = "";
    public String text = "";
    public String dataType = "";
    public String type = "";
    /**
     * Unlike the string fields, the author starts null and must be checked before use.
     */
    public UserCommentModel from = null;

    @Override
    public String toString() {
        return "CommentDataModel{"
                + "id='" + id + '\''
                + ", text='" + text + '\''
                + ", dataType='" + dataType + '\''
                + ", type='" + type +'\''
                + ", from=" + from
                + '}';
    }
}
