/*
 * Wraps a list of comment records; the list starts empty rather than null, so callers can iterate
 * it without a null check.
 */
package com.evrevio.thai_campus_star.model.comment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedCommentModel implements Serializable {
    public List<CommentDataModel> data = new ArrayList<>();

    @Override
    public String toString() {
        return "FeedCommentModel{"
                + "data=" + data
                + '}';
    }

}
