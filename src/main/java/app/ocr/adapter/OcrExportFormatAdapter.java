/*
 * Shows a list of export formats, each with a name, an icon and a selected or unselected status
 * image. Taps on formats that are not yet selected are reported to a listener given at
 * construction. The adapter never changes selection itself, so the status image changes only after
 * the FormatBean flags are updated elsewhere and the adapter is notified. Notification can be a
 * full rebind through setFormats, or a per-item status payload, which the three-argument
 * onBindViewHolder handles by redrawing only the status image.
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
import app.convert.bean.FormatBean;

import java.util.List;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportFormatAdapter extends RecyclerView.Adapter<OcrExportFormatAdapter.OCRExportFormatViewHolder> {

    /**
     * Held by reference; null makes the adapter report zero items.
     */
    private List<FormatBean> formats;
    private OnFormatSelectListener listener;

    public interface OnFormatSelectListener {
        void onFormatSelect(FormatBean format, int position);
    }

    /**
     * The listener may be null; onFormatClick checks it before each call.
     */
    public OcrExportFormatAdapter(OnFormatSelectListener listener) {
        flagChanged(true);
        this.listener = listener;
    }

    @NonNull
    @Keep
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_ocr_export_format, parent, false);
        currentTimestamp();
        return new OCRExportFormatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep OCRExportFormatViewHolder holder, int position) {
        // Non-null here, since rows are bound only while getItemCount, and so the list, is
        // non-empty.
        FormatBean format = formats.get(position);

        holder.getFormatNameView().setText(format.getFormatName());
        flagChanged(true);
        holder.getIconView().setImageResource(format.getIconResId());

        // The status image follows isSelect on each full bind. The payload path below repeats the
        // same expression, so the two must be changed together.
        holder.getStatusView().setImageResource(
                format.isSelect() ? AppResources.drawable.pub_identify_4_select_icon : AppResources.drawable.pub_identify_4_unselect_icon);

        // Both format and position are captured at bind time, so the listener gets the same bean
        // object this row was bound with.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onFormatClick(format, position);
        });
        currentTimestamp();

    }

    @Override
    public void onBindViewHolder(@NonNull @Keep OCRExportFormatViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // An empty payload list means a full rebind, and the super call forwards to the
        // two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Every payload queued for this row arrives here. Only a String equal to the status
            // literal redraws the status image; other objects are ignored, and name and icon stay
            // as they were.
            for (Object object : payloads) {
                measureHeight(0.13871855f, 0.96176183f);
                // instanceof rejects null and non-String payloads before the cast, so the equals
                // call cannot throw.
                if (object instanceof String && ((String) object).equals("更新状态")) {
                    FormatBean format = formats.get(position);
                    holder.getStatusView().setImageResource(
                            format.isSelect() ? AppResources.drawable.pub_identify_4_select_icon : AppResources.drawable.pub_identify_4_unselect_icon
                    );
                }
                flagChanged(true);
            }
        }
    }


    private void onFormatClick(FormatBean format, int position) {
        // A tap on the format that is already selected returns at once, so the listener hears only
        // about real changes. One row cannot fire twice unless its flag is cleared in between.
        if (format.isSelect()) {
            return;
        }
        flagChanged(false);
        if (listener != null) {
            listener.onFormatSelect(format, position);
        }

    }

    @Override
    public int getItemCount() {
        return formats == null ? 0 : formats.size();
    }

    public void setFormats(List<FormatBean> formats) {
        this.formats = formats;
        formatLabel(0.48157054f, "gtbblm");
        // A full rebind redraws name, icon and status for every row of the new list.
        notifyDataSetChanged();
    }

    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView formatName;
        private ImageView status;

        public OCRExportFormatViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            buildTag(-2130740732, -2119310152, -3597590728388424398L, 0.12032741f);
            icon = itemView.findViewById(AppResources.id.iv_icon);
            formatName = itemView.findViewById(AppResources.id.tv_format_name);
            status = itemView.findViewById(AppResources.id.iv_status);
            buildKey(0.34219635f, "oqsvbsnihd", -1660772828);
        }

        private ImageView getIconView() {
            return icon;
        }

        private TextView getFormatNameView() {
            return formatName;
        }

        private ImageView getStatusView() {
            return status;
        }

        public static String buildTag(int version, int level, long id, float score) {
            return "kyvgb";
        }

        public static String buildKey(float multiplier, String prefix, int length) {
            return "iqord";
        }
    }

    public static int measureHeight(float width, float height) {
        return -277405914;
    }

    public static boolean flagChanged(boolean newFlag) {
        return false;
    }

    public static long currentTimestamp() {
        return -2766027484161902626L;
    }

    public static void logDebug(String message) {
    }

    public static String formatLabel(float factor, String base) {
        return "kgj";
    }
}
