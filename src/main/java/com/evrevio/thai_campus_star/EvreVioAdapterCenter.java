/*
 * Feeds a RecyclerView from a list of FeedDataModel, giving items whose dataType is "movie" an
 * image row and every other item a loader row. Binding the last position asks the load-more
 * listener for data once. isLoading then blocks further requests until notifyDataChanged is called
 * after the list changes, and setMoreDataAvailable(false) stops them until set back to true. Row
 * clicks pass the adapter position to the fragment, which must be a RecyclerViewFragmentCenter.
 */
package com.evrevio.thai_campus_star;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evrevio.thai_campus_star.fragment.RecyclerViewFragmentCenter;
import com.evrevio.thai_campus_star.model.FeedDataModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class EvreVioAdapterCenter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private static final String TAG = "EvreVioAdapterCenter";

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    final public int TYPE_MOVIE = 0;
    final public int TYPE_LOAD = 1;

    List<FeedDataModel> movies;
    /**
     * Both fields are static, so all instances and the static MovieHolder share them, and each
     * constructor call replaces the values for every instance.
     */
    static Context context;
    static Fragment flagmentView;

    /**
     * isLoading is true between a load-more request and the next notifyDataChanged;
     * isMoreDataAvailable gates requests altogether.
     */
    boolean isLoading = false, isMoreDataAvailable = true;

    public EvreVioAdapterCenter(Context context, List<FeedDataModel> movies,Fragment fragment)
    {
        this.context = context;
        this.movies = movies;
        flagmentView = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder viewHolder;

        LayoutInflater mInflater = LayoutInflater.from(context);
        switch (viewType)
        {
            case TYPE_MOVIE:
                View v1 = mInflater.inflate(R.layout.row_center, parent, false);
                viewHolder = new MovieHolder(v1);
                break;

            case TYPE_LOAD:
                View v2 = mInflater.inflate(R.layout.row_load, parent, false);
                viewHolder = new LoadHolder(v2);
                break;

            // Any unknown view type also gets the loader layout.
            default:
                View v3 = mInflater.inflate(R.layout.row_load, parent, false);
                viewHolder = new LoadHolder(v3);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Fires when the last item is bound (with 10 items, at position 9), but only if more data
        // is allowed, no request is pending and a listener is set. The flag is raised before the
        // listener runs, so the same cycle cannot request twice.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null)
        {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        // Loader rows have nothing to bind.
        if (getItemViewType(position) == TYPE_MOVIE)
        {
            ((MovieHolder) holder).bindData(movies.get(position));
        }


    }

    @Override
    public int getItemViewType(int position)
    {
        // Only the exact, case-sensitive "movie" yields TYPE_MOVIE.
        return (movies.get(position).dataType.equals("movie")) ? TYPE_MOVIE : TYPE_LOAD;
    }

    @Override
    public int getItemCount()
    {
        return movies.size();
    }

    public void setMoreDataAvailable(boolean moreDataAvailable)
    {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Clears isLoading after the refresh, so the next bind of the last position can request
     * another page.
     */
    public void notifyDataChanged()
    {
        notifyDataSetChanged();
        isLoading = false;
    }

    static class MovieHolder extends RecyclerView.ViewHolder
    {
        ImageView imageView;
        ProgressBar mProgressBar;

        public MovieHolder(View itemView)
        {
            super(itemView);
            // findViewById returns null if the row layout lacks an id, which is why the listeners
            // below check mProgressBar.
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.gridImageProgressbar);
            imageView = (ImageView) itemView.findViewById(R.id.imageProfileCenter);

            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The position is read at click time, not at creation, because the holder is
                    // reused for different items.
                    int itemPosition = getAdapterPosition();
                    Log.d(TAG, "test onclick item position: " + itemPosition);
                    ((RecyclerViewFragmentCenter)flagmentView).sendMessage(itemPosition);
                }
            });
        }

        void bindData(FeedDataModel feedDataModel)
        {
            ImageLoader imageLoader = ImageLoader.getInstance();

            // The spinner shows while the image loads and is hidden on every outcome: complete,
            // failed or cancelled.
            imageLoader.displayImage(feedDataModel.profile_picture, imageView, new ImageLoadingListener()
            {
                @Override
                public void onLoadingStarted(String s, View view)
                {
                    if (mProgressBar != null)
                    {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason)
                {
                    if (mProgressBar != null)
                    {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap)
                {
                    if (mProgressBar != null)
                    {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onLoadingCancelled(String s, View view)
                {
                    if (mProgressBar != null)
                    {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    static class LoadHolder extends RecyclerView.ViewHolder
    {
        public LoadHolder(View itemView)
        {
            super(itemView);
        }
    }

    /**
     * Implemented by the owner to fetch the next page; called at most once per isLoading cycle.
     */
    public interface OnLoadMoreListener
    {
        void onLoadMore();
    }

    OnLoadMoreListener loadMoreListener;

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener)
    {
        this.loadMoreListener = loadMoreListener;
    }
}
