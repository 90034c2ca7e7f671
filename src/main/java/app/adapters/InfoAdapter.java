/*
 * Fills rows from three parallel collections: icon resources, titles and detail strings. The
 * titles array sets the row count, so the icon and detail lists need at least as many entries or
 * binding throws IndexOutOfBoundsException.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemInfoBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoViewHolder> {

    private final ArrayList<Integer> icons;
    private final String[] titles;
    private final ArrayList<String> details;

    public InfoAdapter(ArrayList<Integer> lstIcon, String[] lstTitle, ArrayList<String> lstDetail) {
        this.icons = lstIcon;
        this.titles = lstTitle;
        this.details = lstDetail;
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoViewHolder(ItemInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        // The icon entry is an Integer, which Glide loads as a resource id.
        Glide.with(holder.itemView.getContext())
                .load(icons.get(position))
                .into(holder.getBinding().ivIcon);

        holder.getBinding().tvTitle.setText(this.titles[position]);
        // A TextView must be in the selected state before a marquee ellipsize set in its layout
        // will scroll; the detail line below does the same.
        holder.getBinding().tvTitle.setSelected(true);
        holder.getBinding().tvDetail.setText(this.details.get(position));
        holder.getBinding().tvDetail.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        private final ItemInfoBinding binding;

        public InfoViewHolder(ItemInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemInfoBinding getBinding() {
            return binding;
        }
    }
}
