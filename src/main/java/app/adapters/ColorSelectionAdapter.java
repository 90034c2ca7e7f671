/*
 * Renders a list of color ints as swatches, frames one as selected, and reports taps by index to
 * the ColorSelectListener. Selection is tracked two ways. selectedPosition decides which frame is
 * drawn as selected when rows are bound. selectedView points at the frame currently drawn as
 * selected, so a tap can move the frame at once without rebinding. setSelectedPosition sets the
 * index and redraws all rows.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemColorBinding;
import listeners.ColorSelectListener;

import com.privitra.animationbatterycharging.R;
import com.privitra.animationbatterycharging.activities.EditThemeAnimationActivity;

import java.util.List;

public final class ColorSelectionAdapter extends RecyclerView.Adapter<ColorSelectionAdapter.ColorViewHolder> {

    private final EditThemeAnimationActivity activity;
    private final List<Integer> colors;
    private final ColorSelectListener listener;
    /**
     * Changed only through setSelectedPosition; a tap moves the frame through selectedView but
     * leaves this index as it was.
     */
    private int selectedPosition;
    /**
     * Frame last drawn as selected, set during binding or on a tap; it stays null until one of
     * these happens.
     */
    private AppCompatImageView selectedView;

    public ColorSelectionAdapter(EditThemeAnimationActivity context, List<Integer> lstColor, ColorSelectListener textColorSelectionListener) {
        this.activity = context;
        this.colors = lstColor;
        this.listener = textColorSelectionListener;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(ItemColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        if (this.selectedPosition == position) {
            holder.getBinding().ivColorFrame.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.ic_color_shape_selected));
            // Remembered so that a later tap on another swatch can reset this frame to unselected.
            this.selectedView = holder.getBinding().ivColorFrame;
        } else {
            holder.getBinding().ivColorFrame.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.ic_color_shape_unselected));
        }

        // Each list entry is used directly as a color int, not as a resource id.
        holder.getBinding().viewColor.setBackgroundColor(this.colors.get(position));

        holder.itemView.setOnClickListener(view -> {
            listener.onColorSelected(position);

            // selectedView is null before the selected row has been bound or any row tapped;
            // otherwise the old frame is reset before the tapped frame is marked.
            if (selectedView != null){
                selectedView.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.ic_color_shape_unselected));
            }
            holder.getBinding().ivColorFrame.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.ic_color_shape_selected));
            selectedView = holder.getBinding().ivColorFrame;
        });
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    public void setSelectedPosition(int selectedPosition) {
        // Rebinding every row redraws the frames and reassigns selectedView to the frame at the
        // new index.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        private ItemColorBinding binding;

        public ColorViewHolder(ItemColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemColorBinding getBinding() {
            return binding;
        }
    }
}
