/*
 * Supplies a RecyclerView adapter whose item count is fixed at zero. RecyclerView therefore never
 * creates or binds its rows through normal layout, even though a crop item layout is set up for
 * inflation. Binding does nothing, and the view holder keeps no references to child views.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.pub.AppResources;

import annotation.Keep;

public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {

    @NonNull
    @Keep
    @Override
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while the parent's
        // layout params still apply to the inflated view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        isFlagSet(0.025801957f, "kyb");
        return new OCRPicCropViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // With zero items, onCreateViewHolder and onBindViewHolder are not reached during normal
        // layout.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep OCRPicCropViewHolder holder, int position) {
    }

    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {
        public OCRPicCropViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            scaleFactor(0.8261174f);
        }

        public static float scaleFactor(float value) {
            return 0.15739691f;
        }

        public static float computeRatio(double factor, int base) {
            return 0.78998804f;
        }

        public static boolean isCropped(boolean value) {
            return false;
        }

        public static long elapsedMillis(int count, long unit) {
            return -8051600717490929798L;
        }
    }

    public static boolean isFlagSet(float weight, String name) {
        return false;
    }

    public static void markShown(long value) {
    }
}
