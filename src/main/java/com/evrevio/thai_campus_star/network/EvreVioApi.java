/*
 * Declares the Retrofit requests the app makes: landing-page rankings, a user's media feed and its
 * following pages, comments on a media item, favorite get, add and delete keyed by a user token
 * and group id, and a promote list. Each method only builds a Call, which the caller must execute
 * or enqueue to send the request.
 */
package com.evrevio.thai_campus_star.network;

import com.evrevio.thai_campus_star.model.FavModel;
import com.evrevio.thai_campus_star.model.EvreVioModel;
import com.evrevio.thai_campus_star.model.PromoteModel;
import com.evrevio.thai_campus_star.model.comment.CommentDataModel;
import com.evrevio.thai_campus_star.model.media.FeedMediaModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Use Retrofit to get Model
 */

public interface EvreVioApi {

    /**
     * Hard-codes id=6 in the query string, while feedRank sends the id and a rank as parameters.
     */
    @GET("prettyModel/landingPage?id=6")
    Call<EvreVioModel> feed();

    @GET("prettyModel/landingPage")
    Call<EvreVioModel> feedRank(@Query("id") int group_id, @Query("rank") int Top);

    /**
     * The id parameter is a user id string, unlike the integer group ids used elsewhere.
     */
    @GET("prettyModel/media")
    Call<FeedMediaModel> feedMedia(@Query("id") String user_id);

    @GET
    Call<FeedMediaModel> feedMediaNext(@Url String next_url);

    @GET("prettyModel/mediaComment")
    Call<List<CommentDataModel>> feedMediaComment(@Query("id") String media_id);

    @GET("prettyModel/fav_get")
    Call<EvreVioModel> favoriteGet(@Query("user_token") String user_token,@Query("group_id") int group_id, @Query("last_media_id") String last_media_id);

    @GET("prettyModel/fav_add")
    Call<FavModel> favoriteAdd(@Query("user_token") String user_token, @Query("group_id") int group_id, @Query("ig_id") String ig_id);

    @GET("prettyModel/fav_delete")
    Call<Void> favoriteDelete(@Query("user_token") String user_token, @Query("group_id") int group_id,@Query("ig_id") String ig_id);

    @GET("prettyModel/promote")
    Call<List<PromoteModel>> promote();
}
