/*
 * Shows one profile passed in through the launching intent, with a grid of that user's media
 * fetched page by page. onCreate binds the views, fills the header from the FeedDataModel extra,
 * adds a banner ad, builds the adapter and grid, creates the API client and then calls load with
 * the user's id. load fills the first page and stores the pagination cursor in nextFeedMediaUrl.
 * Each later page comes from loadMore, which the adapter's load-more listener triggers and which
 * reads and replaces that cursor. The header button calls addFavorite, and sendMessage opens
 * MediaActivity for a tapped item of feedDataList.
 */
package com.evrevio.thai_campus_star;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.florent37.materialviewpager.header.MaterialViewPagerHeaderDecorator;
import com.evrevio.thai_campus_star.model.CountModel;
import com.evrevio.thai_campus_star.model.FavModel;
import com.evrevio.thai_campus_star.model.FeedDataModel;
import com.evrevio.thai_campus_star.model.UserModel;
import com.evrevio.thai_campus_star.model.media.FeedMediaModel;
import com.evrevio.thai_campus_star.model.media.MediaDataModel;
import com.evrevio.thai_campus_star.model.media.MediaPaginationModel;
import com.evrevio.thai_campus_star.network.EvreVioApi;
import com.evrevio.thai_campus_star.network.ServiceGenerator;
import com.evrevio.thai_campus_star.utilsHandle.ConstantIntent;
import com.evrevio.thai_campus_star.utilsHandle.HolderObj;
import com.evrevio.thai_campus_star.utilsHandle.UniversalImageLoader;
import com.evrevio.thai_campus_star.utilsHandle.UtilF;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailActivity extends AppCompatActivity
{
    private static final String TAG = "DetailActivity";
    @BindView(R.id.profileMenu)
    ImageView profileMenu;
    @BindView(R.id.profileToolBar)
    Toolbar profileToolBar;
    @BindView(R.id.relLayout1)
    RelativeLayout relLayout1;
    @BindView(R.id.profile_photo)
    CircleImageView profilePhoto;
    @BindView(R.id.tvPosts)
    TextView tvPosts;
    @BindView(R.id.textPosts)
    TextView textPosts;
    @BindView(R.id.tvFollowers)
    TextView tvFollowers;
    @BindView(R.id.textFollowers)
    TextView textFollowers;
    @BindView(R.id.tvFollowing)
    TextView tvFollowing;
    @BindView(R.id.textFollolwing)
    TextView textFollolwing;
    @BindView(R.id.textEditProfile)
    TextView textEditProfile;
    @BindView(R.id.linLayout)
    LinearLayout linLayout;
    @BindView(R.id.display_name)
    TextView displayName;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.website)
    TextView website;
    @BindView(R.id.linLayout2)
    LinearLayout linLayout2;
    @BindView(R.id.relLayout3)
    RelativeLayout relLayout3;
    @BindView(R.id.relLayout2)
    RelativeLayout relLayout2;
    @BindView(R.id.profileProgressBar)
    ProgressBar profileProgressBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.username)
    TextView username;

    /**
     * Field initialisers run before onCreate, so context refers to this activity and can be passed
     * wherever a Context is needed.
     */
    Context context = DetailActivity.this;

    EvreVioApi api;
    /**
     * Shared with the adapter: the same list object is handed to EvreVioAdapterProfile, so the
     * callbacks below add to it and then notify the adapter instead of replacing it.
     */
    List<MediaDataModel> feedDataList;
    EvreVioAdapterProfile adapter;
    /**
     * Cursor for the next media page; load and loadMore set it from pagination.next_url, and null
     * means no further page.
     */
    String nextFeedMediaUrl = null;
    /**
     * Kept so that the favorite button's listener sends the same profile that filled the header.
     */
    FeedDataModel profileData = null;

    private UtilF utilF;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_profile);
        // Must follow setContentView, because the bound fields are looked up in the layout just
        // inflated and every use below relies on them.
        ButterKnife.bind(this);

        // Read once here; it decides whether the grid gets 3 or 4 columns further down.
        int orientation = getResources().getConfiguration().orientation;

        utilF = new UtilF(context);

        profileMenu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        Intent intent = getIntent();
        FeedDataModel obj = null;

        try
        {
            // A missing extra yields null and a value of another class fails the cast. The
            // exception is only logged, and both cases end in the null check below.
            obj = (FeedDataModel) intent.getSerializableExtra(ConstantIntent.MODEL_DETAIL_OBJ);
        }
        catch (Exception ex)
        {
            Log.e(TAG, "onCreate: Error", ex);
        }

        if (obj == null)
        {
            // Closes the screen before anything depends on the profile, so none of the setup below
            // runs without one.
            finish();
            return;
        }

        Log.d(TAG, "onCreate: message=" + obj.toString());

        Answers.getInstance().logContentView(new ContentViewEvent().putCustomAttribute("profile", obj.username));

        // Called after setContentView because initAds looks up the banner container in the
        // inflated layout.
        initAds();

        profileData = obj;

        textEditProfile.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                addFavorite(profileData);
            }
        });

        UniversalImageLoader.setImage(obj.profile_picture, profilePhoto, null, "");

        CountModel countM = obj.counts;

        String postCount = "0";
        String followerCount = "0";
        String followingCount = "0";

        // Each count falls back to "0" when the counts object or that field is null. For example,
        // media "12" with followed_by null shows 12 posts and 0 followers.
        if (countM != null)
        {
            if (countM.media != null)
            {
                postCount = countM.media;
            }
            else
            {
                postCount = "0";
            }

            if (countM.followed_by != null)
            {
                followerCount = countM.followed_by;
            }
            else
            {
                followerCount = "0";
            }

            if (countM.follows != null)
            {
                followingCount = countM.follows;
            }
            else
            {
                followingCount = "0";
            }
        }

        tvPosts.setText(postCount);
        tvFollowers.setText(followerCount);
        tvFollowing.setText(followingCount);

        username.setText(obj.username);
        displayName.setText(obj.id_name);
        description.setText(obj.bio);

        website.setText("");

        feedDataList = new ArrayList<>();

        adapter = new EvreVioAdapterProfile(context, feedDataList);
        // The listener defers loadMore with post, so the request and the list change run on a
        // later turn of the main thread rather than inside the call that triggered them.
        adapter.setLoadMoreListener(new EvreVioAdapterProfile.OnLoadMoreListener()
        {
            @Override
            public void onLoadMore()
            {
                mRecyclerView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The index is not used by loadMore; for an empty list it is -1.
                        loadMore(feedDataList.size() - 1);
                    }
                });

            }
        });

        MaterialViewPagerHeaderDecorator decorator = new MaterialViewPagerHeaderDecorator();

        mRecyclerView.addItemDecoration(decorator);
        mRecyclerView.setHasFixedSize(true);

        // Portrait uses 3 columns; any other orientation value, landscape included, uses 4.
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        }
        else
        {
            mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        }

        mRecyclerView.setAdapter(adapter);

        // Created before load is called; addFavorite uses the same instance when the favorite
        // button is tapped later.
        api = ServiceGenerator.createService(EvreVioApi.class);

        UserModel userModel = obj.user;

        // Without a nested user there is no id to query, so no media request is sent.
        if (userModel != null)
        {
            Log.d(TAG, "onCreate: start load new media");

            load(userModel.id);
        }
    }

    /**
     * Fetches the first page of the user's media asynchronously. Retrofit delivers the callbacks
     * on the main thread on Android, so they may touch views and feedDataList directly.
     */
    private void load(String userId)
    {
        Call<FeedMediaModel> call = api.feedMedia(userId);
        call.enqueue(new Callback<FeedMediaModel>()
        {
            @Override
            public void onResponse(Call<FeedMediaModel> call, Response<FeedMediaModel> response)
            {
                // The progress bar is hidden on every reply, success or not, and also in
                // onFailure.
                profileProgressBar.setVisibility(View.GONE);

                if (response.isSuccessful())
                {
                    Log.e(TAG, " Response Success");
                    FeedMediaModel evreVioModel = response.body();

                    // A blank next_url is treated the same as none, so the cursor becomes null. An
                    // empty body means the server has no media for the user.
                    MediaPaginationModel mediaPagination = evreVioModel == null ? null : evreVioModel.pagination;
                    if (mediaPagination != null && mediaPagination.next_url != null &&
                            !mediaPagination.next_url.equalsIgnoreCase(""))
                    {
                        nextFeedMediaUrl = mediaPagination.next_url;
                    }
                    else
                    {
                        nextFeedMediaUrl = null;
                    }

                    // A null body or null data shows the message and still notifies the adapter,
                    // leaving the list as it was.
                    if (evreVioModel == null || evreVioModel.data == null)
                    {
                        Toast.makeText(context, "No More Data Available", Toast.LENGTH_LONG).show();
                        adapter.notifyDataChanged();
                    }
                    else
                    {
                        for (MediaDataModel mediaDataModel : evreVioModel.data)
                        {
                            // Every received item is tagged "movie" before it joins the list; that
                            // is the value EvreVioAdapterCenter uses to pick its media row type.
                            mediaDataModel.dataType = "movie";
                        }
                        feedDataList.addAll(evreVioModel.data);
                        adapter.notifyDataChanged();
                    }
                }
                else
                {

                    // A non-2xx reply is only logged; the cursor and the list are left unchanged.
                    Log.e(TAG, " Response Error " + String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<FeedMediaModel> call, Throwable t)
            {
                Log.e(TAG, " Response Error " + t.getMessage());
                profileProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests the page named by nextFeedMediaUrl. A placeholder item sits at the end of the list
     * until the reply arrives, and either callback removes it first.
     */
    private void loadMore(int index)
    {
        //add loading progress view
        Log.d(TAG, "loadMore: ----------------");
        Log.d(TAG, "loadMore: " + nextFeedMediaUrl);
        // The placeholder is built with "load" and notified as an insert at its index; for
        // example, index 30 when 30 items were present.
        feedDataList.add(new MediaDataModel("load"));
        adapter.notifyItemInserted(feedDataList.size() - 1);
        Call<FeedMediaModel> call = api.feedMediaNext(nextFeedMediaUrl);
        call.enqueue(new Callback<FeedMediaModel>()
        {
            @Override
            public void onResponse(Call<FeedMediaModel> call, Response<FeedMediaModel> response)
            {
                // Drops the last item, which is expected to be the placeholder added above; the
                // size check avoids removing from an empty list.
                if (feedDataList.size() > 0)
                {
                    feedDataList.remove(feedDataList.size() - 1);
                }
                if (response.isSuccessful())
                {
                    Log.d(TAG, "loadMore: " + String.valueOf(response.body()));
                    FeedMediaModel evreVioModel = response.body();
                    if (evreVioModel != null)
                    {
                        MediaPaginationModel mediaPagination = evreVioModel.pagination;
                        if (mediaPagination != null && mediaPagination.next_url != null &&
                                !mediaPagination.next_url.equalsIgnoreCase(""))
                        {
                            nextFeedMediaUrl = mediaPagination.next_url;
                        }
                        else
                        {
                            nextFeedMediaUrl = null;
                        }

                        // A body without data shows the message and returns early, so the notify
                        // at the end is not repeated.
                        if (evreVioModel.data == null)
                        {
                            Toast.makeText(context, "No More Data Available", Toast.LENGTH_LONG).show();
                            adapter.notifyDataChanged();
                            return;
                        }
                        else
                        {
                            for (MediaDataModel mediaDataModel : evreVioModel.data)
                            {
                                mediaDataModel.dataType = "movie";
                            }
                            feedDataList.addAll(evreVioModel.data);
                        }
                    }
                    else
                    {
                        //empty body means there is no more data available at server
                        adapter.setMoreDataAvailable(false);
                        Toast.makeText(context, "No More Data Available", Toast.LENGTH_LONG).show();
                    }

                }
                else
                {

                    Log.e(TAG, " Load More Response Error " + String.valueOf(response.code()));
                }

                // Reached on success with data, on a null body and on non-2xx replies, so the
                // removed placeholder and any new items appear in one refresh.
                adapter.notifyDataChanged();
            }

            @Override
            public void onFailure(Call<FeedMediaModel> call, Throwable t)
            {
                Log.e(TAG, " Load More Response Error " + t.getMessage());
                // On a network failure the placeholder is removed the same way, and the cursor
                // keeps its previous value.
                feedDataList.remove(feedDataList.size() - 1);
                adapter.notifyDataChanged();
            }
        });
    }

    private AdView adView;

    /**
     * Builds a banner 50 dp high whose placement id comes from the app_banner_2 string resource
     * and attaches it to the layout's banner_container. It must run after setContentView because
     * of that lookup.
     */
    public void initAds()
    {
        Log.d(TAG, "initAds: start");

        AdSettings.addTestDevice("");

        String adsPlacementId = context.getResources().getString(R.string.app_banner_2);

        adView = new AdView(this, adsPlacementId, AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        adContainer.addView(adView);
        // The view is added to its container before loading starts, and it is kept in adView so
        // that onDestroy can release it.
        adView.loadAd();

        Log.d(TAG, "initAds: finish");
    }

    @Override
    protected void onDestroy()
    {
        // adView stays null when onCreate finished early, so the check skips destroying an ad that
        // was never created; destroy runs before super.onDestroy.
        if (adView != null)
        {
            adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Opens MediaActivity with the list item at itemPosition stored under MODEL_MEDIA_OBJ.
     * Positions past the last index are ignored: with 5 items, position 5 does nothing and
     * position 4 opens the fifth item.
     */
    public void sendMessage(int itemPosition)
    {
        if (feedDataList != null && itemPosition <= (feedDataList.size() - 1))
        {
            Intent intent = new Intent(context, MediaActivity.class);
            MediaDataModel obj = feedDataList.get(itemPosition);
            intent.putExtra(ConstantIntent.MODEL_MEDIA_OBJ, obj);


            startActivity(intent);
        }
    }

    /**
     * Sends the add-favorite request for the profile's id, together with the key from
     * utilF.getUniqKey and the group id parsed from the app_evrevio_code resource.
     * Integer.parseInt throws NumberFormatException if that resource is not a whole number.
     */
    public void addFavorite(FeedDataModel obj)
    {
        String userToken = utilF.getUniqKey();
        int groupId = Integer.parseInt(context.getResources().getString(R.string.app_evrevio_code));
        String igId = obj.id;


        Call<FavModel> call = api.favoriteAdd(userToken, groupId, igId);
        call.enqueue(new Callback<FavModel>()
        {
            @Override
            public void onResponse(Call<FavModel> call, Response<FavModel> response)
            {
                if (response.isSuccessful())
                {
                    Log.e(TAG, " Response Success");
                    FavModel favModel = response.body();
                    Log.e(TAG, " Response result:" + favModel);

                    String statusMsg = "";
                    // status is compared ignoring case, so "SUCCESS" and "success" both count; any
                    // other value reports failure.
                    if (favModel.status.equalsIgnoreCase("success"))
                    {
                        statusMsg = "Add new favorite success.";
                    }
                    else
                    {
                        statusMsg = "Add new favorite fail.";
                    }


                    // When HolderObj holds a swipe adapter, that adapter is reset and
                    // recyclerViewFragmentRight refreshes its data before the toast shows.
                    if (HolderObj.swipeRecyclerViewAdapter != null)
                    {
                        HolderObj.swipeRecyclerViewAdapter.reset();
                        HolderObj.recyclerViewFragmentRight.refreshData();
                    }

                    Toast.makeText(context, statusMsg, Toast.LENGTH_LONG).show();
                }
                else
                {
                    // A non-2xx reply is only logged; no toast is shown in that case or on
                    // failure.
                    Log.e(TAG, " Response Error " + String.valueOf(response.code()));
                }
            }

            @Override
            public void onFailure(Call<FavModel> call, Throwable t)
            {
                Log.e(TAG, " Response Error " + t.getMessage());
            }
        });
    }
}
