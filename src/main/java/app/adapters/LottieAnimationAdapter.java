/*
 * Shows a fixed set of nine Lottie animation previews. Each preview plays an asset whose name is
 * built from string resources and the row number, and one row is highlighted as selected. A tap
 * reports the index to the AnimationPickListener and moves the highlight at once through
 * selectedView, with no rebind. setSelectedPosition sets which row is highlighted when rows are
 * bound and redraws all rows.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemLottieBinding;
import listeners.AnimationPickListener;

import com.privitra.animationbatterycharging.R;
import com.privitra.animationbatterycharging.activities.EditThemeAnimationActivity;

public final class LottieAnimationAdapter extends RecyclerView.Adapter<LottieAnimationAdapter.LottieViewHolder> {

    private final EditThemeAnimationActivity activity;
    private final AnimationPickListener listener;
    /**
     * Highlighted row at bind time, starting at 0; only setSelectedPosition changes it, not a tap.
     */
    private int selectedPosition;
    /**
     * Background view currently drawn as highlighted; null until the selected row is bound or a
     * row is tapped.
     */
    private AppCompatImageView selectedView;

    public LottieAnimationAdapter(EditThemeAnimationActivity context, AnimationPickListener editThemeAnimationListener) {
        this.activity = context;
        this.listener = editThemeAnimationListener;
    }

    @Override
    public LottieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LottieViewHolder(ItemLottieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(LottieViewHolder holder, int position) {
        // Joins the lottie, small_animation and json strings around "_" and the one-based number,
        // so position 2 puts "_3" before the json part.
        String fullName = activity.getString(com.module.R.string.lottie)
                + activity.getString(com.module.R.string.small_animation)
                + "_"
                + (position + 1)
                + activity.getString(com.module.R.string.json);

        if (this.selectedPosition == position) {
            holder.getBinding().ivBackground.setBackground(ContextCompat.getDrawable(this.activity,R.drawable.drawable_charging_sound_bg));
            this.selectedView = holder.getBinding().ivBackground;
        } else {
            holder.getBinding().ivBackground.setBackground(ContextCompat.getDrawable(this.activity,R.drawable.drawable_charging_sound_bg2));
        }

        // setAnimation with a string loads the Lottie file by that asset name.
        holder.getBinding().lottieAnimation.setAnimation(fullName);
        // The visible label also counts from 1, matching the number in the asset name.
        holder.getBinding().tvAnimationName.setText(activity.getString(com.module.R.string.animation) + " " + (position + 1));
        holder.itemView.setOnClickListener(view -> {
            listener.onAnimationPicked(position);

            // Resets the previously highlighted background, if one is known, before highlighting
            // the tapped row.
            if (selectedView != null){
                selectedView.setBackground(ContextCompat.getDrawable(this.activity,R.drawable.drawable_charging_sound_bg2));
            }
            holder.getBinding().ivBackground.setBackground(ContextCompat.getDrawable(this.activity,R.drawable.drawable_charging_sound_bg));
            selectedView = holder.getBinding().ivBackground;
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so assets numbered 1 through 9 must exist for every row to load.
        return 9;
    }

    public void setSelectedPosition(int selectedPosition) {
        // A full rebind redraws the backgrounds and reassigns selectedView to the row at the new
        // index.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public final class LottieViewHolder extends RecyclerView.ViewHolder {
        private final ItemLottieBinding binding;

        public LottieViewHolder(ItemLottieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemLottieBinding getBinding() {
            return binding;
        }
    }
}
