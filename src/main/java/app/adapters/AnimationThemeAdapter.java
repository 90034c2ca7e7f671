/*
 * Shows video paths as theme thumbnail cards, highlights one card as selected, and passes each tap
 * to the listener's openEditor with that card's path and position. The list and the selected index
 * arrive together through setData, which swaps in the new list and redraws every row. Until that
 * call the list is empty, so no cards appear. Glide loads each thumbnail with a placeholder, and
 * the card label joins a string resource with the card number.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemAnimationThemeBinding;
import listeners.AdCompleteListener;

import com.bumptech.glide.Glide;
import com.privitra.animationbatterycharging.R;
import com.privitra.animationbatterycharging.activities.AnimationThemeActivity;

import java.util.ArrayList;

public final class AnimationThemeAdapter extends RecyclerView.Adapter<AnimationThemeAdapter.ThemeViewHolder> {

    private final AnimationThemeActivity activity;
    private final AdCompleteListener listener;
    private ArrayList<String> videoList;
    /**
     * Card to highlight; only setData changes it.
     */
    private int selectedPosition;

    public AnimationThemeAdapter(AnimationThemeActivity context, AdCompleteListener animationThemeVideoListener) {
        this.activity = context;
        listener = animationThemeVideoListener;
        videoList = new ArrayList<>();
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(ItemAnimationThemeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        String videoPath = videoList.get(position);
        Glide.with(activity)
                .load(videoPath)
                .placeholder(R.drawable.img_place_holder)
                .into(holder.getBinding().ivThumbnail);
        // Both branches set the indicator and the background because a recycled holder still
        // carries the previous row's look.
        if (selectedPosition == position){
            holder.getBinding().selectedIndicator.setVisibility(View.VISIBLE);
            holder.getBinding().themeContainer.setBackground(ContextCompat.getDrawable(activity,R.drawable.drawable_animation_selected_theme_background));
        }else {
            holder.getBinding().selectedIndicator.setVisibility(View.GONE);
            holder.getBinding().themeContainer.setBackground(ContextCompat.getDrawable(activity,R.drawable.drawable_animation_theme_background));
        }
        // The number is always prefixed with " 0", so position 0 shows "01" and position 9 shows
        // "010".
        holder.getBinding().tvThemeName.setText(activity.getString(com.module.R.string.animation_theme) +" 0" + (position + 1 ));

        // The lambda keeps the path and position from this bind; rebinding the row replaces it
        // with fresh values.
        holder.itemView.setOnClickListener(view -> {
            listener.openEditor(videoPath,position);
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public final class ThemeViewHolder extends RecyclerView.ViewHolder {
        private final ItemAnimationThemeBinding binding;

        public ThemeViewHolder(ItemAnimationThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemAnimationThemeBinding getBinding() {
            return binding;
        }
    }

    public void setData(ArrayList<String> lst, int selectedPos) {
        // Keeps the caller's list object itself, so the caller's later changes show up at the next
        // bind. notifyDataSetChanged redraws every row because old and new contents are not
        // compared.
        this.videoList = lst;
        selectedPosition = selectedPos;
        notifyDataSetChanged();
    }
}
