/*
 * Lists sound names as text rows, shades the selected row, and on a tap calls the activity's
 * onSoundSelected and then re-shades only the old and new rows. The constructor sets the starting
 * selection. previousPosition tracks the row that currently carries the shade, so moving the
 * selection needs only two notifyItemChanged calls instead of a full redraw.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemSoundBinding;

import com.privitra.animationbatterycharging.activities.EditThemeAnimationActivity;
import com.module.R;

import java.util.List;

public final class SoundListAdapter extends RecyclerView.Adapter<SoundListAdapter.SoundViewHolder> {

    private final EditThemeAnimationActivity activity;
    private final List<String> sounds;
    private int selectedPosition;
    /**
     * Row currently drawn as selected; it starts equal to the constructor's selection.
     */
    private int previousPosition;

    public SoundListAdapter(EditThemeAnimationActivity context, List<String> soundList, int selectedPosition) {
        this.activity = context;
        this.sounds = soundList;
        this.selectedPosition = selectedPosition;
        this.previousPosition = selectedPosition;
    }

    @Override
    public SoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SoundViewHolder(ItemSoundBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SoundViewHolder holder, int position) {
        holder.getBinding().tvSoundName.setText(this.sounds.get(position));

        // While a row is being bound, getAdapterPosition matches the position argument.
        if (holder.getAdapterPosition() == this.selectedPosition) {
            // getDrawable on a color resource returns a drawable filled with that color.
            holder.getBinding().getRoot().setBackground(ContextCompat.getDrawable(this.activity, R.color.light_gray_selection));
        } else {
            holder.getBinding().getRoot().setBackground(ContextCompat.getDrawable(this.activity, R.color.light_gray));
        }

        holder.getBinding().getRoot().setOnClickListener(view -> {
            // The activity hears of the choice before the highlight moves, and receives the
            // position from when the row was bound.
            activity.onSoundSelected(position);

            // Refresh only the previously highlighted row and the newly selected one
            this.selectedPosition = holder.getAdapterPosition();
            // With previous 2 and row 5 tapped, rows 2 and 5 are refreshed and previous becomes 5;
            // tapping 5 again refreshes nothing.
            if (this.previousPosition != this.selectedPosition) {
                // If the starting selection was NO_POSITION, no row carried the shade, so only the
                // new row is refreshed.
                if (this.previousPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(this.previousPosition);
                }
                this.previousPosition = this.selectedPosition;
                notifyItemChanged(this.selectedPosition);
            }

        });
    }

    @Override
    public int getItemCount() {
        return this.sounds.size();
    }

    public final class SoundViewHolder extends RecyclerView.ViewHolder {
        private final ItemSoundBinding binding;

        public SoundViewHolder(ItemSoundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemSoundBinding getBinding() {
            return binding;
        }
    }
}
