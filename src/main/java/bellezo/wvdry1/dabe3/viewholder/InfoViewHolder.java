/*
 * Binds a RecyclerView row that shows an info line with an icon on its left and an optional
 * description. A helper also sets text on any TextView in the row by its id.
 */
package bellezo.wvdry1.dabe3.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.AppResources;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 赋值
     * @param info 信息
     * @param iconId 图标
     * @param desc 描述
     */
    public void bindInfo(String info, int iconId, String desc) {
        TextView infoTv = itemView.findViewById(AppResources.id.infoTv);
        infoTv.setText(info);
        // setCompoundDrawables needs bounds already set; using the drawable's minimum size draws
        // the icon at its intrinsic size to the left of the text.
        Drawable drawable = itemView.getResources().getDrawable(iconId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null, null, null);

        TextView descTv = itemView.findViewById(AppResources.id.descTv);
        // Layouts without descTv are allowed. A null or empty desc hides the view so it takes no
        // space, and a non-empty one shows it again, which matters when a recycled row switches
        // between the two.
        if (descTv != null) {
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }
    }

    /**
     * 根据 Id 设置文本
     * @param resId 资源 Id
     * @param text 文本
     */
    public void setTextById(@IdRes int resId, CharSequence text) {
        TextView numberTv = itemView.findViewById(resId);
        // An id that is not in this row's layout is ignored instead of failing.
        if (numberTv != null) {
            numberTv.setText(text);
        }
    }

    /**
     * 设置文本(无描述)
     * @param info 信息
     * @param iconId 图标 Id
     */
    public void bindInfoWithoutDesc(String info, int iconId) {
        // Passing null hides the description through the empty check in bindInfo.
        bindInfo(info, iconId, null);
    }

}
