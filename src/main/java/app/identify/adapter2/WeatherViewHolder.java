/*
 * Holds the title, description and icon views of one weather index card, found once when the
 * holder is built, so WeatherBannerAdapter can fill them on every bind without searching the view
 * tree again.
 */
package app.identify.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.AppResources;

import annotation.Keep;

public class WeatherViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView descView;
    /**
     * Null when the inflated layout has no view with this id; WeatherBannerAdapter checks it
     * before use.
     */
    public ImageView iconView;

    // 构造方法，初始化视图控件
    public WeatherViewHolder(@NonNull @Keep View itemView) {
        super(itemView);
        titleView = itemView.findViewById(AppResources.id.tv_title);
        descView = itemView.findViewById(AppResources.id.tv_desc);
        iconView = itemView.findViewById(AppResources.id.iv_icon);
    }

    // 始终返回 true，无其他作用
    public static boolean alwaysTrue() {
        return true;
    }

    public static void noopSink(int a, boolean b, long c) {}

    public static float decoyFloat(int a, float b, double c, int d) {
        return 0.8411351f;
    }

    public static boolean decoyBool(double a, long b, boolean c) {
        return true;
    }
}
