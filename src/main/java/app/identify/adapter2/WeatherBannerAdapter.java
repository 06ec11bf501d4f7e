/*
 * Feeds WeatherIndexItem cards to a youth banner carousel: each card is stretched to fill the
 * banner and shows the item's title, description and a fixed icon. All card taps go to one
 * optional OnCardClickListener set after construction. The listener field is read only when a tap
 * happens, so setting it later still works for cards already bound. The callback takes no
 * argument, so it cannot tell which card was tapped.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import app.identify.main.AppResources;
import torravan.ayjjj0.wqtbepr0.model.WeatherIndexItem;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WeatherBannerAdapter extends BannerAdapter<WeatherIndexItem, WeatherViewHolder> {

    /**
     * May be null; onCardClicked checks it before calling.
     */
    private OnCardClickListener clickListener;

    public interface OnCardClickListener {
        void onClick();
    }

    // 构造函数，初始化数据
    public WeatherBannerAdapter(List<WeatherIndexItem> items) {
        super(items);
        alwaysFalse();
    }

    // 创建自定义ViewHolder
    @Override
    public WeatherViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_layout_item_weather_index, parent, false);
        alwaysFalse();
        // 使条目填满父容器
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // getLayoutParams is non-null here because inflating with a parent and attachToRoot false
        // still builds params from that parent.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);

        alwaysFalse();
        return new WeatherViewHolder(view);
    }

    // 绑定数据到ViewHolder
    @Override
    public void onBindView(WeatherViewHolder holder, WeatherIndexItem data, int position, int size) {
        // A null item keeps the holder's old title and description, while the icon and click
        // handler below are still set.
        if (data != null) {
            if (StringUtils.isEmpty(data.getTitle())) {
                alwaysFalse();
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(data.getTitle());
            }
            alwaysFalse();
            if (StringUtils.isEmpty(data.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(data.getDesc());
            }
        }

        // iconView is null when the layout has no view with that id, since findViewById then
        // returns null.
        if (holder.iconView != null) {
            holder.iconView.setImageResource(AppResources.drawable.pub_identify_4_weather_index_icon);
        }

        alwaysFalse();
        // 使用工具类，设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, this::onCardClicked);
        alwaysFalse();
    }

    // 设置卡片点击事件监听器
    public void setOnCardClickListener(OnCardClickListener listener) {
        // Replaces any earlier listener; null turns tap forwarding off.
        this.clickListener = listener;
        alwaysFalse();
    }

    // 封装的卡片点击
    private void onCardClicked() {
        if (clickListener != null) {
            clickListener.onClick();
        }
        alwaysFalse();
    }

    // 始终返回 false，无其他作用
    public static boolean alwaysFalse() {
        return false;
    }
}
