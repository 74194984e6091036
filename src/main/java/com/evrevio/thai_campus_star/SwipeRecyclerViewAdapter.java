/*
 * Binds each favourite's profile_picture into a row_center cell, the same cell layout the profile
 * grid uses, with no tap handling. The list is the one RecyclerViewFragmentRight holds, kept by
 * reference. That fragment's clear, addAll and notifyDataSetChanged are what change the grid.
 */
package com.evrevio.thai_campus_star;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evrevio.thai_campus_star.model.FeedDataModel;
import com.evrevio.thai_campus_star.utilsHandle.UniversalImageLoader;

import java.util.List;

/**
 * Grid adapter for the favourites, each shown by its picture.
 */
public class SwipeRecyclerViewAdapter extends RecyclerView.Adapter<SwipeRecyclerViewAdapter.FavoriteHolder>
{
    Context context;
    List<FeedDataModel> favorites;

    public SwipeRecyclerViewAdapter(Context context, List<FeedDataModel> favorites)
    {
        this.context = context;
        this.favorites = favorites;
    }

    @Override
    public FavoriteHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new FavoriteHolder(LayoutInflater.from(context).inflate(R.layout.row_center, parent, false));
    }

    @Override
    public void onBindViewHolder(FavoriteHolder holder, int position)
    {
        // The cell's progress bar shows until the picture loads, fails or is cancelled.
        UniversalImageLoader.setImage(favorites.get(position).profile_picture, holder.imageView, holder.mProgressBar, "");
    }

    @Override
    public int getItemCount()
    {
        return favorites.size();
    }

    /**
     * Empties the list, until the favourites are loaded again.
     */
    public void reset()
    {
        // This clears the shared list itself, so the owning fragment's list empties too; the
        // notify makes the grid drop its rows instead of binding positions past the new size.
        favorites.clear();
        notifyDataSetChanged();
    }

    static class FavoriteHolder extends RecyclerView.ViewHolder
    {
        ImageView imageView;
        ProgressBar mProgressBar;

        public FavoriteHolder(View itemView)
        {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.gridImageProgressbar);
            imageView = (ImageView) itemView.findViewById(R.id.imageProfileCenter);
        }
    }
}
