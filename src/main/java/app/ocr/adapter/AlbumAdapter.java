/*
 * Binds a list of PathItem entries into RecyclerView rows, each showing an image that Glide loads
 * from the item's path and a number label that is visible only when the item is checked. The list
 * comes in through setAlbums, which replaces the reference and rebinds every row; until then the
 * adapter reports zero items. Row clicks go through onItemClicked to the single registered
 * OnItemClickListener. That listener receives only the adapter position, so the caller looks the
 * item up in its own list.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.pub.AppResources;
import app.convert.bean.PathItem;

import java.util.List;

import annotation.Keep;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Held by reference and not copied, so later edits to this list show only after a notify call
     * such as the one in setAlbums; null makes the adapter empty.
     */
    private List<PathItem> albums;
    /**
     * Only one listener is kept: a later setter call replaces it, and null turns click reporting
     * off.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Keep
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_album, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep AlbumViewHolder holder, int position) {
        // Non-null here, because RecyclerView binds rows only while getItemCount is above zero,
        // and that needs a list.
        PathItem album = albums.get(position);
        Glide.with(holder.getCoverView().getContext())
                .load(album.getPath())
                .into(holder.getCoverView());

        isReady();

        // INVISIBLE rather than GONE keeps the label's space in the layout, so checked and
        // unchecked rows keep the same geometry.
        holder.getNumberView().setVisibility(album.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // Appending an empty string turns the stored value into text, so setText never reads it as
        // a resource id; this value is the bean's own and is separate from the adapter position.
        holder.getNumberView().setText(album.getPosition() + "");

        // The lambda captures the position at bind time, so it matches the row only while the list
        // is refreshed through setAlbums, which rebinds every row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked(position);
        });
        isReady();
    }

    private void onItemClicked(int position) {

        if (listener != null) {
            listener.onItemClick(position);
        }
        isReady();
    }

    @Override
    public int getItemCount() {
        return albums == null ? 0 : albums.size();
    }

    public void setAlbums(List<PathItem> albums) {
        this.albums = albums;
        isReady();
        notifyDataSetChanged();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private TextView number;

        public AlbumViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            computeAspect(-104206497, 0.7892041f);
            cover = itemView.findViewById(AppResources.id.iv_cover);
            number = itemView.findViewById(AppResources.id.tv_number);
        }

        private ImageView getCoverView() {
            return cover;
        }

        private TextView getNumberView() {
            return number;
        }

        public static double computeAspect(int dimension, float scale) {
            return 0.647996272992288;
        }

        public static void markVisible(double offset) {
        }

        public static double computeScore(int dimension) {
            return 0.48558209676100383;
        }

        public static void resetState() {
        }
    }

    public static boolean isReady() {
        return true;
    }
}
