/*
 * Feeds a RecyclerView from a list it shares with its owner. getItemViewType picks a picture cell
 * or a load row from each item's dataType, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder loads the picture and, on the last row, asks the OnLoadMoreListener for more.
 * The owner then adds items to the same list and calls notifyDataChanged, which also clears
 * isLoading so the next last-row bind can ask again; setMoreDataAvailable(false) ends the paging.
 * Tapping a picture cell passes its adapter position to the context's sendMessage.
 */
package com.evrevio.thai_campus_star;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evrevio.thai_campus_star.model.media.MediaDataModel;
import com.evrevio.thai_campus_star.utilsHandle.UniversalImageLoader;

import java.util.List;

/**
 * Grid adapter for a profile's media; items with dataType "movie" render as images, all others as
 * a loading row. Its context is the DetailActivity that a tapped cell reports to.
 */
public class EvreVioAdapterProfile extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any code but
     * TYPE_MOVIE gets a load row.
     */
    final public int TYPE_MOVIE = 0;
    final public int TYPE_LOAD = 1;

    /**
     * Kept by reference, not copied, so items the owner adds to its own list show after a notify
     * call.
     */
    List<MediaDataModel> medias;
    Context context;

    /**
     * isLoading blocks repeat load-more calls while a page is pending; isMoreDataAvailable stops
     * them for good once false.
     */
    boolean isLoading = false, isMoreDataAvailable = true;

    OnLoadMoreListener loadMoreListener;

    public EvreVioAdapterProfile(Context context, List<MediaDataModel> medias)
    {
        this.context = context;
        this.medias = medias;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater mInflater = LayoutInflater.from(context);
        if (viewType == TYPE_MOVIE)
        {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return new MediaHolder(mInflater.inflate(R.layout.row_center, parent, false));
        }
        return new LoadHolder(mInflater.inflate(R.layout.row_load, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Binding the last row triggers one load-more until notifyDataChanged clears the flag.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null)
        {
            // With 9 items only binding position 8 qualifies; setting the flag first makes later
            // binds of that row skip the call.
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        if (getItemViewType(position) == TYPE_MOVIE)
        {
            MediaHolder mediaHolder = (MediaHolder) holder;
            UniversalImageLoader.setImage(medias.get(position).images.standard_resolution,
                    mediaHolder.imageView, mediaHolder.mProgressBar, "");
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // The match is exact and case-sensitive: "movie" gives a picture cell, and any other
        // string, "" included, gives a load row.
        return (medias.get(position).dataType.equals("movie")) ? TYPE_MOVIE : TYPE_LOAD;
    }

    @Override
    public int getItemCount()
    {
        return medias.size();
    }

    public void setMoreDataAvailable(boolean moreDataAvailable)
    {
        isMoreDataAvailable = moreDataAvailable;
    }

    public void notifyDataChanged()
    {
        notifyDataSetChanged();
        // Clearing the flag here is what re-arms the load-more check; plain notifyDataSetChanged
        // would leave isLoading true, and paging would stop.
        isLoading = false;
    }

    class MediaHolder extends RecyclerView.ViewHolder
    {
        ImageView imageView;
        ProgressBar mProgressBar;

        public MediaHolder(View itemView)
        {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.gridImageProgressbar);
            imageView = (ImageView) itemView.findViewById(R.id.imageProfileCenter);

            // The position is read when tapped, not when bound, so a recycled holder reports its
            // current row; getAdapterPosition gives -1 (NO_POSITION) while the data has changed
            // but is not yet laid out.
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    ((DetailActivity) context).sendMessage(getAdapterPosition());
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

    public interface OnLoadMoreListener
    {
        void onLoadMore();
    }

    /**
     * With no listener set, the last-row check never fires.
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener)
    {
        this.loadMoreListener = loadMoreListener;
    }
}
