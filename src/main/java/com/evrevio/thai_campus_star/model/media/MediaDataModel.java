/*
 * Holds one media post: identifiers, a date string, type labels, comment and like counts, caption,
 * owning user, and image and video data. toString joins every field, delegating to the nested
 * objects' own toString for the non-string ones, so a null nested object prints as null.
 */
package com.evrevio.thai_campus_star.model.media;

import com.evrevio.thai_campus_star.model.CountModel;
import com.evrevio.thai_campus_star.model.ImagesModel;
import com.evrevio.thai_campus_star.model.TextModel;
import com.evrevio.thai_campus_star.model.VideoModel;

import java.io.Serializable;

public class MediaDataModel implements Serializable {
    public String id = "";
    public String code = "";
    public String date = "";
    public String dataType = "";
    public String type = "";
    public String media_id = "";
    public CountModel comments = null;
    public CountModel likes = null;
    public TextModel caption = null;
    public MediaUserModel user = null;
    public ImagesModel images = null;
    public VideoModel videos = null;

    /**
     * This is the only constructor, so every instance must be given a dataType; the other string
     * fields start empty and the nested objects start null.
     */
    public MediaDataModel(String dataType){
        this.dataType = dataType;
    }

    @Override
    public String toString() {
        return "MediaDataModel{" +
                "id='" + id + '\'' +
                ", code='" + code + '\'' +
                ", date='" + date + '\'' +
                ", dataType='" + dataType + '\'' +
                ", type='" + type + '\'' +
                ", media_id='" + media_id + '\'' +
                ", comments=" + comments +
                ", likes=" + likes +
                ", caption=" + caption +
                ", user=" + user +
                ", images=" + images +
                ", videos=" + videos +
                '}';
    }
}
