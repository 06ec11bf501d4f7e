/*
 * Shows a list of ErrorItem entries in a RecyclerView, one row per item with its error title in
 * the content text view. Tapping a row's caption view passes that item's picture resource id to
 * the OnPicSelectListener, if one is set. setErrorItems swaps the whole list and redraws every
 * row; until it is first called the adapter reports zero rows.
 */
package app.measure.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.identify.app.AppResources;
import app.bean.view.ErrorItem;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    /**
     * Held by reference, not copied; a null list counts as zero rows in getItemCount.
     */
    private List<ErrorItem> errorItems;
    private OnPicSelectListener listener;

    public void setListener(OnPicSelectListener listener) {
        this.listener = listener;
    }

    public void setErrorItems(List<ErrorItem> errorItems) {
        this.errorItems = errorItems;
        notifyDataSetChanged();
    }

    /**
     * Clicks that arrive before setListener, or after it is given null, are dropped.
     */
    private void onItemClick(ErrorItem errorItem) {
        if (listener != null) {
            listener.onPicSelected(errorItem.getPicResId());
        }
    }

    @Override
    public int getItemCount() {
        return errorItems == null ? 0 : errorItems.size();
    }

    @NonNull
    @Override
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureErrorViewHolder holder, int position) {
        ErrorItem errorItem = errorItems.get(position);
        // Null entries still count as rows but are skipped here, so the row's text and click
        // handler stay as they were from the last bind.
        if (errorItem != null) {
            MeasureErrorViewHolder.getContentView(holder).setText(errorItem.getErrorTitle());
            QfqFunctionUtil.setClickEvent(MeasureErrorViewHolder.getCaptionView(holder), () -> onItemClick(errorItem));
        }
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private TextView captionView;

        public MeasureErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(AppResources.id.tv_content);
            captionView = itemView.findViewById(AppResources.id.tv_caption);
        }

        /**
         * Static accessors let the enclosing adapter read the holder's private views; they add no
         * logic of their own.
         */
        public static TextView getCaptionView(MeasureErrorViewHolder holder) {
            return holder.captionView;
        }

        public static TextView getContentView(MeasureErrorViewHolder holder) {
            return holder.contentView;
        }
    }

    public interface OnPicSelectListener {
        void onPicSelected(int picResId);
    }
}
