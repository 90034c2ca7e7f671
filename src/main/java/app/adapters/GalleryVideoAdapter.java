/*
 * Shows gallery videos after a fixed leading import tile, loads each thumbnail with Glide, and
 * reports taps to the VideoNavigationListener with the position and the media path. setItems
 * rebuilds the list. It clears it, puts the import tile at index 0, and then appends the given
 * media sorted by TimestampComparator, newest first. Index 0 loads a drawable resource with a
 * crossfade. Every other row loads the file at its media path with a placeholder and high
 * priority, skipping the memory cache.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemGalleryVideoBinding;
import listeners.VideoNavigationListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.privitra.animationbatterycharging.R;
import com.privitra.animationbatterycharging.activities.GalleryVideoActivity;
import com.privitra.animationbatterycharging.datalayers.model.MediaModel;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GalleryVideoAdapter extends RecyclerView.Adapter<GalleryVideoAdapter.GalleryViewHolder> {

    private final GalleryVideoActivity activity;
    private final VideoNavigationListener listener;
    /**
     * The adapter owns this list. After setItems, index 0 is always the import tile; before
     * setItems the list is empty and getItemCount returns 0.
     */
    private ArrayList<MediaModel> mediaList;

    public GalleryVideoAdapter(GalleryVideoActivity context, VideoNavigationListener videoNavigationListener) {
        this.activity = context;
        this.listener = videoNavigationListener;
        mediaList = new ArrayList<>();
    }

    @Override
    public GalleryVideoAdapter.GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(ItemGalleryVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        MediaModel mediaModel = mediaList.get(position);

        RequestBuilder<Drawable> requestBuilder;

        // The first item is the "import videos" tile backed by a drawable resource
        if (position == 0) {
            requestBuilder = Glide.with(this.activity)
                    .load(mediaModel.getDrawableId())
                    .transition(DrawableTransitionOptions.withCrossFade());
        } else {
            // skipMemoryCache keeps thumbnails out of Glide's memory cache, so repeat loads of the
            // same file rely on the disk cache. DiskCacheStrategy.RESOURCE stores the decoded
            // result there.
            requestBuilder = Glide.with(this.activity)
                    .load(new File(mediaModel.getPath()))
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .placeholder(R.drawable.img_place_holder)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE));
        }

        // Both branches end here, so the same view receives either the tile drawable or the video
        // thumbnail.
        requestBuilder.into(holder.getBinding().ivThumbnail);

        // The path is read at click time. For the import tile it is empty, so the listener must
        // handle position 0 by its position.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(position, mediaList.get(position).getPath()));
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        private final ItemGalleryVideoBinding binding;

        public GalleryViewHolder(ItemGalleryVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemGalleryVideoBinding getBinding() {
            return binding;
        }
    }

    /**
     * For media with timestamps 5, 9 and 1, the list becomes [tile, 9, 5, 1] and the count is 4. A
     * null argument leaves only the tile.
     */
    public void setItems(ArrayList<MediaModel> lst) {
        // Clearing touches only the adapter's own list; the caller's list is only read below.
        mediaList.clear();
        mediaList.add(0,new MediaModel("",R.drawable.img_import_videos,0));
        if (lst != null) {
            // sortedWith returns a new sorted list, so the caller's list keeps its order.
            List<MediaModel> sortedList = CollectionsKt.sortedWith(lst, new TimestampComparator<>());
            mediaList.addAll(sortedList);
        }
        notifyDataSetChanged();
    }
}
