/*
 * Shows the favourites in a three-column grid backed by favoriteList. Before its first refreshData
 * call, onCreateView must set the API client, the install's key from UtilF and the group id parsed
 * from a string resource, since refreshData reads all three. It also stores the adapter and itself
 * in HolderObj's static fields. Each refresh asks favoriteGet and, on success, replaces the list
 * contents and notifies the adapter.
 */
package com.evrevio.thai_campus_star.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrevio.thai_campus_star.R;
import com.evrevio.thai_campus_star.SwipeRecyclerViewAdapter;
import com.evrevio.thai_campus_star.model.EvreVioModel;
import com.evrevio.thai_campus_star.model.FeedDataModel;
import com.evrevio.thai_campus_star.network.EvreVioApi;
import com.evrevio.thai_campus_star.network.ServiceGenerator;
import com.evrevio.thai_campus_star.utilsHandle.HolderObj;
import com.evrevio.thai_campus_star.utilsHandle.UtilF;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The favourites of this install, shown by their pictures; registers itself in HolderObj so that
 * DetailActivity can refresh it after adding one.
 */
public class RecyclerViewFragmentRight extends Fragment
{
    private static final String TAG = "FragmentRight";

    List<FeedDataModel> favoriteList = new ArrayList<>();
    SwipeRecyclerViewAdapter adapter;
    /**
     * These stay null or 0 until onCreateView runs, so refreshData is only usable after it.
     */
    EvreVioApi api;
    String userToken;
    int groupId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_recyclerview, container, false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new SwipeRecyclerViewAdapter(getActivity(), favoriteList);
        recyclerView.setAdapter(adapter);

        api = ServiceGenerator.createService(EvreVioApi.class);
        userToken = new UtilF(getActivity()).getUniqKey();
        // parseInt throws NumberFormatException unless the resource holds a plain integer.
        groupId = Integer.parseInt(getString(R.string.app_evrevio_code));

        // Each new view overwrites these, so HolderObj points at the latest fragment and adapter.
        HolderObj.swipeRecyclerViewAdapter = adapter;
        HolderObj.recyclerViewFragmentRight = this;

        refreshData();
        return recyclerView;
    }

    /**
     * Loads the favourites again from the start.
     */
    public void refreshData()
    {
        api.favoriteGet(userToken, groupId, null).enqueue(new Callback<EvreVioModel>()
        {
            @Override
            public void onResponse(Call<EvreVioModel> call, Response<EvreVioModel> response)
            {
                if (response.isSuccessful())
                {
                    // Clearing only after a successful answer means a refresh replaces the
                    // favourites rather than adding duplicates, and a failed one leaves the old
                    // grid shown.
                    favoriteList.clear();
                    favoriteList.addAll(response.body().data);
                    adapter.notifyDataSetChanged();
                }
                else
                {
                    Log.e(TAG, " Response Error " + response.code());
                }
            }

            @Override
            public void onFailure(Call<EvreVioModel> call, Throwable t)
            {
                Log.e(TAG, " Response Error " + t.getMessage());
            }
        });
    }
}
