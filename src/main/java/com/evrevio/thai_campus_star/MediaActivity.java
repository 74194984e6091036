/*
 * Reads the MediaDataModel passed as a serializable extra and closes at once if there is none. The
 * picture and caption are shown straight from that object. The comments come from a Retrofit call
 * keyed by the item's id and fill the comments view when it returns; Retrofit on Android runs
 * these callbacks on the main thread, so the view can be set directly.
 */
package com.evrevio.thai_campus_star;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrevio.thai_campus_star.model.comment.CommentDataModel;
import com.evrevio.thai_campus_star.model.media.MediaDataModel;
import com.evrevio.thai_campus_star.network.EvreVioApi;
import com.evrevio.thai_campus_star.network.ServiceGenerator;
import com.evrevio.thai_campus_star.utilsHandle.ConstantIntent;
import com.evrevio.thai_campus_star.utilsHandle.UniversalImageLoader;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Media screen for one media item passed in the intent: its picture, caption and comments.
 */
public class MediaActivity extends AppCompatActivity
{
    private static final String TAG = "MediaActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);

        // getSerializableExtra gives null when the extra is missing; the early return keeps the
        // lines below from dereferencing it.
        MediaDataModel obj = (MediaDataModel) getIntent().getSerializableExtra(ConstantIntent.MODEL_MEDIA_OBJ);
        if (obj == null)
        {
            finish();
            return;
        }

        // A null progress bar is accepted because UniversalImageLoader checks for it, and the
        // empty prefix leaves the address unchanged. A missing caption shows as empty text.
        UniversalImageLoader.setImage(obj.images.standard_resolution, (ImageView) findViewById(R.id.mediaImage), null, "");
        ((TextView) findViewById(R.id.mediaCaption)).setText(obj.caption != null ? obj.caption.text : "");

        // Final so the anonymous callback can reach the view after onCreate returns.
        final TextView mediaComments = (TextView) findViewById(R.id.mediaComments);
        ServiceGenerator.createService(EvreVioApi.class).feedMediaComment(obj.id).enqueue(new Callback<List<CommentDataModel>>()
        {
            @Override
            public void onResponse(Call<List<CommentDataModel>> call, Response<List<CommentDataModel>> response)
            {
                if (response.isSuccessful())
                {
                    StringBuilder text = new StringBuilder();
                    for (CommentDataModel comment : response.body())
                    {
                        // Each comment becomes one "username: text" line, and trim then drops the
                        // last newline. Two comments give "mild.kanya: Welcome!\npraew.nat: See
                        // you in class", and an empty list gives empty text.
                        text.append(comment.from.username).append(": ").append(comment.text).append('\n');
                    }
                    mediaComments.setText(text.toString().trim());
                }
                else
                {
                    // A non-2xx answer or a network failure is only logged, leaving the comments
                    // view blank.
                    Log.e(TAG, " Response Error " + response.code());
                }
            }

            @Override
            public void onFailure(Call<List<CommentDataModel>> call, Throwable t)
            {
                Log.e(TAG, " Response Error " + t.getMessage());
            }
        });
    }
}
