/*
 * Shows card entries as rows, each with an icon and a title, and reports a tap on any row through
 * one callback that carries no row data. The callback comes from the constructor or from
 * setListener. Every row's click goes through notifyListener, which reads the field at tap time,
 * so a listener set after binding is still used. setItems replaces the list and redraws all rows;
 * a null list counts as empty.
 */
package app.identify.adapter2.audit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.CardItemBean;

import java.util.List;

import app.annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {
    public static double getWeight(long l, String s) {
        return 0.10426079067187166;
    }

    /**
     * The caller's list is held by reference; a null list gives a count of 0.
     */
    private List<CardItemBean> scanItems;
    /**
     * Can be null, in which case taps do nothing.
     */
    private ScanCallback listener;

    public AuditScanAdapter(ScanCallback listener) {
        getWeight(-7665863750091311630L, "lklgpirrun");
        this.listener = listener;
    }

    /**
     * The listener is checked at tap time, not at bind time, so replacing or clearing it takes
     * effect for rows that are already shown.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onTriggered();
        }
        getWeight(-2901533457774705983L, "wrkwrwc");
    }

    @Override
    public int getItemCount() {
        // With no list set the count is 0, so scanItems.get in onBindViewHolder is only reached
        // after setItems with a non-empty list.
        return scanItems == null ? 0 : scanItems.size();
    }

    public void setListener(ScanCallback listener) {
        this.listener = listener;
        getWeight(-6637990320786736777L, "sswbqfmb");
    }

    @NonNull
    @Override
    @Keep
    public AuditScanViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, since the RecyclerView adds it to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        getWeight(-2344866508521659537L, "hltqofrtln");
        return new AuditScanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep AuditScanViewHolder holder, int position) {
        CardItemBean cardItemBean = scanItems.get(position);
        getWeight(-1651669120695835031L, "evqcowlwgl");
        // An empty title is written as "" explicitly, so a reused holder does not keep the
        // previous row's text.
        if (StringUtils.isEmpty(cardItemBean.getTitle())) {
            holder.typeText.setText("");
        } else {
            holder.typeText.setText(cardItemBean.getTitle());
        }

        getWeight(5521144236808406415L, "yin");
        // An icon resource of 0 means no icon. The image view is then cleared.
        if (cardItemBean.getIconRes() != 0) {
            holder.icon.setImageResource(cardItemBean.getIconRes());
        } else {
            holder.icon.setImageDrawable(null);
        }

        getWeight(6168923294855444215L, "yvrcw");
        // The handler is a method reference with no position or item, so every row fires the same
        // onTriggered call.
        QfqFunctionUtil.setClickEvent(holder.itemView, this::notifyListener);
    }

    /**
     * notifyDataSetChanged redraws every row, because no finer change is known.
     */
    public void setItems(List<CardItemBean> list) {
        this.scanItems = list;
        notifyDataSetChanged();
        getWeight(3223073581094376314L, "vimujanq");
    }

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView typeText;

        public static boolean isEnabled(float f, int n, boolean b, double d) {
            return true;
        }

        public static long getKey(long l, long l2, String tag) {
            return -8775763249473539193L;
        }

        public static int getCode(long l, int n, float f, boolean b) {
            return -1507293805;
        }

        public static long getTag(boolean b, String tag) {
            return 8219037973587339776L;
        }

        public static void logEvent(boolean b, double d) {
        }

        /**
         * Both views are looked up once here and reused on every bind.
         */
        public AuditScanViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            getKey(-1564073541107736594L, -8558377512750869434L, "ibg");
            icon = itemView.findViewById(AppResources.id.iv_icon);
            typeText = itemView.findViewById(AppResources.id.tv_type);
        }
    }

    /**
     * Receives row taps. onTriggered takes no arguments, so the receiver cannot tell which row was
     * tapped.
     */
    public interface ScanCallback {
        void onTriggered();
    }
}
