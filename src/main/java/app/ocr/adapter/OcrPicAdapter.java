/*
 * Shows a list of PicBean images in a RecyclerView and picks a crop layout when useCrop is set.
 * bindItem sets each row's bitmap and, in crop mode, posts bindFrameRects to run after the
 * ImageView's layout pass. bindFrameRects passes the image matrix to the CropView, fills in any
 * missing rects on the bean from the view's defaults, and writes frame changes back into the bean.
 * The crop state is kept in the PicBean list that the caller passes to setItems. getItemCount
 * returns 0 until setItems supplies a list.
 */
package app.ocr.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.R;
import app.convert.bean.PicBean;
import app.client.core.ui.imagecrop.view.CropView;

import java.util.List;

import annotations.Keep;

public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {

    private static final String TAG = "nyxqrksct8";
    private List<PicBean> items;
    /**
     * Fixed at construction, this flag chooses the item layout and whether crop rects are bound.
     */
    private boolean useCrop = false;

    public OcrPicAdapter(boolean useCrop) {
        this.useCrop = useCrop;
    }

    /**
     * Replaces the whole list and redraws every row, so no per-item change animations run.
     */
    public void setItems(List<PicBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Keep
    @NonNull
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(useCrop ? R.layout.pub_identify_4_item_layout_ocr_pic_crop : R.layout.pub_identify_4_item_layout_ocr_pic, parent, false);
        return new OCRPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep OCRPicViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep OCRPicViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // An empty payload list means a full bind, and the superclass routes it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Partial refresh: only rebind when the "update picture" payload is present
        for (Object payload : payloads) {
            // Rows whose payloads hold only other values are left as they are.
            if (payload instanceof String && ((String) payload).equals("更新图片")) {
                bindItem(holder, position);
            }
        }
    }

    private void bindItem(OCRPicViewHolder holder, int position) {
        PicBean picBean = items.get(position);

        Bitmap bitmap = picBean.getBitmap();
        if (bitmap != null) {
            holder.imageView.setImageBitmap(bitmap);
        } else {
            // Clearing the drawable stops a recycled holder from showing the previous row's
            // bitmap.
            holder.imageView.setImageDrawable(null);
        }

        String position_content = "position--->" + position;
        String originalRectF = "OriginalRectF：" + picBean.getOriginalRectF();
        String frameRectF = "frameRectF:" + picBean.getFrameRectF();

        if (useCrop) {
            // Posting defers the work until the ImageView has been laid out, so getImageMatrix
            // reflects the scaled image.
            holder.imageView.post(() -> bindFrameRects(holder, picBean));
        }
    }

    private void bindFrameRects(OCRPicViewHolder holder, PicBean picBean) {
        Matrix matrix = holder.imageView.getImageMatrix();
        // overlayView is null when the inflated layout has no overlay_view.
        if (holder.overlayView != null) {
            //设置matrix
            holder.overlayView.setData(matrix);
            //设置rect
            if (picBean.getOriginalRectF() == null) {
                // Only null rects are seeded from the CropView, so a rect already stored on the
                // bean is kept across rebinding and recycling.
                picBean.setOriginalRectF(holder.overlayView.getOriginalRectF());
            }
            if (picBean.getFrameRectF() == null) {
                picBean.setFrameRectF(holder.overlayView.getFrameRect());
            }

            holder.overlayView.setData(picBean.getOriginalRectF(), picBean.getFrameRectF());

            //设置选区变化监听
            holder.overlayView.setOnFrameChangeListener(new CropView.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF rectF) {
                    picBean.setFrameRectF(rectF);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class OCRPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private CropView overlayView;

        public OCRPicViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_content);
            overlayView = itemView.findViewById(R.id.overlay_view);
        }
    }

}
