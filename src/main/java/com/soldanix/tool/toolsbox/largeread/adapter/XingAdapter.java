/*
 * Feeds a RecyclerView from a list of ConstellationItem. setData swaps in a whole list and
 * redraws, onCreateViewHolder inflates item_xing with the adapter's context, and onBindViewHolder
 * copies one item's icon, name and date into the holder's cached views. The list starts empty, so
 * there are zero rows until setData is called.
 */
package com.soldanix.tool.toolsbox.largeread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pengandroid.wonder.pengpdai.R;

import java.util.ArrayList;
import java.util.List;

import model.ConstellationItem;

/**
 * Rows of the constellation list, each with the sign's icon, name and date range.
 */
public class XingAdapter extends RecyclerView.Adapter<XingAdapter.ViewHolder> {
    private final Context context;
    /**
     * setData replaces this reference rather than copying the list. Later changes to the caller's
     * list show only after another notify.
     */
    private List<ConstellationItem> data = new ArrayList<>();

    public XingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list and shows it.
     */
    public void setData(List<ConstellationItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the row out of the parent for now, since the RecyclerView attaches
        // rows itself, while the parent's layout params still apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xing, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConstellationItem item = data.get(position);
        holder.icon.setImageResource(item.getIcon());
        holder.name.setText(item.getName());
        holder.date.setText(item.getDate());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the three views once per row, so binding doesn't search the view tree again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            date = itemView.findViewById(R.id.date);
        }
    }
}
