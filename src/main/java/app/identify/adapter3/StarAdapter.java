/*
 * Shows a fixed number of identical star views, with the count given at construction. Nothing is
 * bound per row, so each row is just the inflated star layout.
 */
package app.identify.adapter3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.AppResources;

import annotation.Keep;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    private int starCount;
    public StarAdapter(int starCount) {
        this.starCount = starCount;
    }
    @Override
    public int getItemCount() {
        // The count is the row count: 0 gives an empty list and 4 gives four stars.
        return starCount;
    }

    @NonNull
    @Keep
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_star, parent, false);

        return new StarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep StarViewHolder holder, int position) {

    }

    public class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
        }
    }
}
