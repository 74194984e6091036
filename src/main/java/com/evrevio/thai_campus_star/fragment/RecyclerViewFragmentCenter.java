/*
 * Shows the feed as a three-column grid. onCreateView builds an EvreVioAdapterCenter over
 * feedDataList, hands it this fragment, and starts one asynchronous feed request. A successful
 * answer tags every profile "movie", appends the profiles to the shared list and notifies the
 * adapter. Taps come back through sendMessage, which starts DetailActivity with the chosen
 * FeedDataModel as a serializable extra.
 */
package com.evrevio.thai_campus_star.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrevio.thai_campus_star.DetailActivity;
import com.evrevio.thai_campus_star.EvreVioAdapterCenter;
import com.evrevio.thai_campus_star.R;
import com.evrevio.thai_campus_star.model.EvreVioModel;
import com.evrevio.thai_campus_star.model.FeedDataModel;
import com.evrevio.thai_campus_star.network.EvreVioApi;
import com.evrevio.thai_campus_star.network.ServiceGenerator;
import com.evrevio.thai_campus_star.utilsHandle.ConstantIntent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The feed: the landing page's profiles in a grid; a tapped one opens its profile screen.
 */
public class RecyclerViewFragmentCenter extends Fragment
{
    private static final String TAG = "FragmentCenter";

    /**
     * Shared by reference with the adapter, so it is changed only in the main-thread callback,
     * right before the adapter is notified.
     */
    List<FeedDataModel> feedDataList = new ArrayList<>();
    EvreVioAdapterCenter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_recyclerview, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Passing this fragment lets the adapter route taps to sendMessage.
        adapter = new EvreVioAdapterCenter(getActivity(), feedDataList, this);
        recyclerView.setAdapter(adapter);

        // The landing page has no paging cursor, so no load-more listener is set.
        ServiceGenerator.createService(EvreVioApi.class).feed().enqueue(new Callback<EvreVioModel>()
        {
            @Override
            public void onResponse(Call<EvreVioModel> call, Response<EvreVioModel> response)
            {
                if (response.isSuccessful())
                {
                    List<FeedDataModel> data = response.body().data;
                    for (FeedDataModel feedDataModel : data)
                    {
                        // Each profile is tagged before the adapter sees it; "movie" is the tag
                        // EvreVioAdapterProfile treats as a picture cell.
                        feedDataModel.dataType = "movie";
                    }
                    // Profiles are appended to what the list already holds rather than replacing
                    // it.
                    feedDataList.addAll(data);
                    adapter.notifyDataChanged();
                }
                else
                {
                    // Errors and network failures are only logged, and the grid stays as it was.
                    Log.e(TAG, " Response Error " + response.code());
                }
            }

            @Override
            public void onFailure(Call<EvreVioModel> call, Throwable t)
            {
                Log.e(TAG, " Response Error " + t.getMessage());
            }
        });
        return recyclerView;
    }

    /**
     * Opens the profile screen for a feed cell; a position outside the list, such as -1, is ignored.
     */
    public void sendMessage(int itemPosition)
    {
        // With three profiles, positions 0 to 2 open a screen and 3 does not.
        if (itemPosition >= 0 && itemPosition < feedDataList.size())
        {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            // FeedDataModel is Serializable, which is what lets it travel as an intent extra.
            intent.putExtra(ConstantIntent.MODEL_DETAIL_OBJ, feedDataList.get(itemPosition));
            startActivity(intent);
        }
    }
}
