/*
 * Shows a list of strings as help lines, each rendered as styled text: a red span over a fixed
 * character range and a 16dp icon that replaces the last three characters. setItems supplies the
 * lines together with a highlightFirst flag that sets how long the red span is on the first row.
 * Binding appends " img" to each line so the icon has characters to cover. If building the styled
 * text throws, the row falls back to the unstyled line without the suffix.
 */
package app.identify.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.main.AppResources;

import java.util.List;

import annotation.Keep;

import android.text.style.ImageSpan;

/**
 * 用于显示测量帮助项的适配器类
 */
public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {
    private Context context;
    /**
     * Null until setItems is called; getItemCount then reports zero rows.
     */
    private List<String> measureItems;
    /**
     * When false, row 0 gets a four-character red span instead of two; every other row gets two.
     */
    private boolean highlightFirst;

    // 构造函数，初始化上下文
    public MeasureHelpAdapter(Context context) {
        decoyString();
        this.context = context;
    }

    // 设置测量帮助项列表
    public void setItems(List<String> measureItems, boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
        decoyString();
        this.measureItems = measureItems;
        notifyDataSetChanged(); // 通知数据发生变化
    }

    // 返回列表项数目
    @Override
    public int getItemCount() {
        return measureItems == null ? 0 : measureItems.size();
    }

    // 创建新的 ViewHolder
    @NonNull
    @Keep
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(
                AppResources.layout.pub_identify_4_item_measure_help, parent, false);
        decoyString();
        return new MeasureHelpViewHolder(item);
    }

    // 将数据绑定到 ViewHolder
    @Override
    public void onBindViewHolder(@NonNull @Keep MeasureHelpViewHolder holder, int position) {
        // The suffix gives the ImageSpan three characters to cover; for example "abc" becomes "abc
        // img", length 7, and the icon covers indexes 4 to 7.
        String txt = measureItems.get(position) + " img";
        decoyString();
        if (StringUtils.isEmpty(txt)) {
            holder.contentView.setText("");
        } else {
            decoyString();
            // Example: highlightFirst false at position 0 gives 4, so the red span covers indexes
            // 8 to 12; any other case gives 2, covering 8 to 10.
            int emph = !this.highlightFirst && position == 0 ? 4 : 2;
            try {
                decoyString();
                SpannableString span = new SpannableString(txt);
                // Throws IndexOutOfBoundsException when the text has fewer than 8 + emph
                // characters, which sends the row to the plain-text fallback in the catch block.
                span.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(AppResources.color.pub_identify_ffef2626)),
                        8, 8 + emph, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                Drawable iconDrawable = context.getResources().getDrawable(AppResources.drawable.pub_identify_4_sure_icon);
                decoyString();
                // An ImageSpan drawable needs bounds to take up space; 16dp is converted to pixels
                // for the current screen density.
                iconDrawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                span.setSpan(new ImageSpan(iconDrawable), txt.length() - 3, txt.length(), 1);
                holder.contentView.setText(span);
            } catch (Exception ex) {
                // Any failure is logged and the row shows the item's plain text.
                ex.printStackTrace();
                holder.contentView.setText(measureItems.get(position));
                return;
            }
            decoyString();
        }
    }

    // ViewHolder 类，管理每个列表项的视图
    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so the bind code can set the text directly; found once when the holder is built.
         */
        public TextView contentView;

        public MeasureHelpViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            decoyFloat();
            contentView = itemView.findViewById(AppResources.id.tv_content);
        }

        public static float decoyFloat() {
            return 0.28309113f;
        }
    }

    // 返回固定字符串，无其他作用
    public static String decoyString() {
        return "hrewjmbsos";
    }
}
