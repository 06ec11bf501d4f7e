/*
 * Renders a horizontal-style list of membership price cards and forwards taps to a selection
 * listener. A full bind resets each card's colours and backgrounds, then styles it by item type,
 * tag, subscription state and selection. Tag, icon and background visibility go through a
 * per-holder ConstraintSet that is applied once per bind. A lighter partial bind, triggered by one
 * specific string payload, restyles only the selection highlight. Items must be supplied through
 * setItems before any card can appear; until then the count is zero.
 */
package app.identify.adapter3;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.pub.R;
import shop.model.OptionItem;

import java.util.List;

import annotation.Keep;

import callback.CameraSelectListener;

/**
 * Lists membership price options, each forced to the fixed width itemWidth. Selection lives in
 * OptionItem.isSelect(). Clicks only report a position to the listener; this adapter never
 * changes selection itself.
 */
public class MemberPriceAdapter extends RecyclerView.Adapter<MemberPriceAdapter.MemberPriceViewHolder> {

    /**
     * Used for every colour, drawable and string lookup during binding.
     */
    private Context context;
    /**
     * Held by reference and never copied, so edits to the caller's list show up only after a
     * notify call.
     */
    private List<OptionItem> items;
    /**
     * Width in pixels forced onto every card, whatever the layout file declares.
     */
    private int itemWidth;
    /**
     * May stay null, in which case taps are ignored.
     */
    private CameraSelectListener listener;

    /**
     * items stays null here, so getItemCount reports zero until setItems is called.
     */
    public MemberPriceAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    @NonNull
    @Keep
    @Override
    public MemberPriceViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets RecyclerView attach the view
        // itself while the root still gets RecyclerView layout params.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        return new MemberPriceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPriceViewHolder holder, int position) {
        OptionItem item = items.get(position);

        // The cast assumes cl_item is the inflated root and so carries RecyclerView.LayoutParams;
        // any other parent type would throw ClassCastException here.
        ViewGroup.LayoutParams layoutParams = holder.getItemLayout().getLayoutParams();
        ((RecyclerView.LayoutParams) layoutParams).width = itemWidth;
        holder.getItemLayout().setLayoutParams(layoutParams);

        // A null entry gets no styling at all, only the click handler below, so its recycled views
        // keep whatever the last bind set.
        if (item != null){
            String flag = item.getTag();
            holder.getFlagView().setText(flag);
            // Text colour and background are reset on every bind because types 3 and 4 override
            // them, and a recycled holder would otherwise keep those overrides.
            holder.getFlagView().setTextColor(context.getColor(R.color.pub_identify_ffffffff));
            holder.getBgImage().setBackground(context.getDrawable(R.drawable.pub_identify_4_raidus_10dp_fffb2928_to_ffff973e_bg));

            // These visibilities only take effect at applyTo below; the ConstraintSet persists
            // across binds, so every id it controls is set on each pass.
            if (StringUtils.isEmpty(flag)) {
                holder.constraintSet.setVisibility(holder.getFlagView().getId(), ConstraintSet.INVISIBLE);
                holder.constraintSet.setVisibility(holder.getIconImage().getId(), ConstraintSet.INVISIBLE);
                holder.constraintSet.setVisibility(holder.getBgImage().getId(), ConstraintSet.INVISIBLE);
            } else {
                holder.constraintSet.setVisibility(holder.getFlagView().getId(), ConstraintSet.VISIBLE);
                holder.constraintSet.setVisibility(holder.getBgImage().getId(), ConstraintSet.VISIBLE);
                holder.constraintSet.setVisibility(holder.getIconImage().getId(), ConstraintSet.VISIBLE);
            }

            // The icon is then hidden outright, so for example a type 3 item tagged "new" shows
            // the flag and background but no icon; only type 2 with a non-empty tag brings it
            // back.
            holder.constraintSet.setVisibility(holder.getIconImage().getId(), ConstraintSet.GONE);

            // Types outside 1 to 5 get an empty type name and the default colours.
            switch (item.getType()) {
                case 1:
                    holder.getTypeNameView().setText(context.getString(R.string.pub_identify_day_member));
                    break;
                case 2:
                    if (!StringUtils.isEmpty(flag)) {
                        holder.constraintSet.setVisibility(holder.getIconImage().getId(), ConstraintSet.VISIBLE);
                    }
                    holder.getTypeNameView().setText(context.getString(R.string.pub_identify_monthly_member));
                    break;
                case 3:
                    holder.getBgImage().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ffff973e_to_ffff3c49_bg));
                    holder.getTypeNameView().setText(context.getString(R.string.pub_identify_annual_member));
                    break;
                case 4:
                    holder.getFlagView().setTextColor(context.getColor(R.color.pub_identify_ffffdbab));
                    holder.getBgImage().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_4dp_ff6b6b6b_to_ff393939_bg));
                    holder.getTypeNameView().setText(context.getString(R.string.pub_identify_week_member));
                    break;
                case 5:
                    holder.getTypeNameView().setText(context.getString(R.string.pub_identify_three_day_member));
                    break;
                default:
                    holder.getTypeNameView().setText("");
            }
            // Applies all queued visibility changes in one pass; anything set on constraintSet
            // after this line waits for the next bind.
            holder.constraintSet.applyTo(holder.getItemLayout());

            // Same styling as the payload bind further down; the two branches must change together
            // or selection will look different after a partial update.
            if (item.isSelect()) {
                holder.getAveragePriceView().setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                holder.getAveragePriceView().setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                holder.getPriceLayout().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
            } else {
                holder.getAveragePriceView().setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                holder.getAveragePriceView().setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                holder.getPriceLayout().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
            }

            // A subscription item replaces the type name chosen by the switch above.
            if (item.getSubscribe() != null) {
                holder.getTypeNameView().setText(context.getString(R.string.pub_identify_subscribe_member));
                // setPaintFlags replaces all flags, which also clears strike-through left by an
                // earlier non-subscription bind on this holder.
                holder.getDescView().setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                holder.getDescView().setText(String.format(context.getString(R.string.pub_identify_trial_time), item.getSubscribe().getSubscribeInterval()));
                // This ConstraintSet change is only applied at the next bind's applyTo; the direct
                // setVisibility call on the next line is what hides the view now.
                holder.constraintSet.setVisibility(holder.getAveragePriceView().getId(), View.INVISIBLE);
                holder.getAveragePriceView().setVisibility(View.INVISIBLE);
            } else {
                // Strike-through marks the original price; like the subscription branch, this
                // replaces any earlier paint flags.
                holder.getDescView().setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.getDescView().setText(String.format(context.getString(R.string.pub_identify_member_original_price), item.getOriginalAmountToString()));

                String averPrice = item.getAveragePrice();
                // An empty average price leaves the view visible but blank rather than hidden.
                if (StringUtils.isEmpty(averPrice)) {
                    holder.getAveragePriceView().setText("");
                } else {
                    holder.getAveragePriceView().setText(String.format(context.getString(R.string.pub_identify_average_rice), averPrice));
                }
                holder.getAveragePriceView().setVisibility(View.VISIBLE);
            }

            // Example: with a one-character symbol and amount "29.9", the string has length 5 and
            // indices 1 to 5 get the larger size.
            String priceStr = context.getString(R.string.pub_identify_rmb_symbol) + item.getAmountToString();
            SpannableString sp = new SpannableString(priceStr);
            // 金额部分放大显示，跳过开头的货币符号
            sp.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)), 1, priceStr.length(), 0);

            // sp2px converts because AbsoluteSizeSpan with an int takes pixels; the span flags
            // argument is 0.
            holder.getPriceView().setText(sp);
        }

        // Reports the position captured at bind time, so items that move need a rebind for the
        // reported index to follow.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep MemberPriceViewHolder holder, int position, @NonNull @Keep List<Object> payloads) {
        // With no payload the call falls through to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                // Only this exact string is handled; any other payload leaves the card untouched
                // and does not trigger a full bind either.
                if (payload instanceof String && "更新选中".equals(payload)) {
                    if (items.get(position) == null) {
                        continue;
                    }
                    if (items.get(position).isSelect()) {
                        holder.getAveragePriceView().setBackgroundColor(context.getColor(R.color.pub_identify_ffff6d46));
                        holder.getAveragePriceView().setTextColor(context.getColor(R.color.pub_identify_ffffffff));
                        holder.getPriceLayout().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_fffffcf3_0p5dp_storke_ffffeeb9_bg));
                    } else {
                        holder.getAveragePriceView().setTextColor(context.getColor(R.color.pub_identify_ff9b4116));
                        holder.getAveragePriceView().setBackgroundColor(context.getColor(R.color.pub_identify_fffff6e9));
                        holder.getPriceLayout().setBackground(context.getDrawable(R.drawable.pub_identify_4_radius_7dp_ffffff_0p5dp_storke_ffe0e0e0_bg));
                    }
                }
            }
        }
    }

    /**
     * Non-static, so each holder keeps a reference to the adapter instance.
     */
    public class MemberPriceViewHolder extends RecyclerView.ViewHolder {

        private TextView flagView;
        private TextView typeNameView;
        private TextView priceView;
        private TextView descView;
        private ImageView bgImage;
        private ImageView iconImage;
        private TextView averagePriceView;
        private ConstraintLayout itemLayout;
        private ConstraintSet constraintSet;
        private LinearLayout priceLayout;

        public MemberPriceViewHolder(@NonNull @Keep View itemView) {
            super(itemView);

            priceLayout = itemView.findViewById(R.id.ll_price);
            typeNameView = itemView.findViewById(R.id.tv_member_type_name);
            priceView = itemView.findViewById(R.id.tv_member_price);
            descView = itemView.findViewById(R.id.tv_desc);
            averagePriceView = itemView.findViewById(R.id.tv_average_price);
            flagView = itemView.findViewById(R.id.tv_flag);
            itemLayout = itemView.findViewById(R.id.cl_item);

            bgImage = itemView.findViewById(R.id.iv_bg);
            iconImage = itemView.findViewById(R.id.iv_icon);

            // Cloned once from the freshly inflated layout, so every later visibility change
            // starts from the XML constraints plus whatever earlier binds set.
            constraintSet = new ConstraintSet();
            constraintSet.clone(itemLayout);
        }

        public TextView getFlagView() {
            return flagView;
        }

        public TextView getTypeNameView() {
            return typeNameView;
        }

        public TextView getPriceView() {
            return priceView;
        }

        public ImageView getBgImage() {
            return bgImage;
        }

        public ImageView getIconImage() {
            return iconImage;
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public LinearLayout getPriceLayout() {
            return priceLayout;
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getAveragePriceView() {
            return averagePriceView;
        }
    }

    /**
     * Only forwards the index; changing isSelect and notifying the adapter is up to the listener.
     */
    private void onItemClick(int position, View v) {
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    // 设置数据的方法
    public void setItems(List<OptionItem> items) {
        // A full refresh rebinds every card, including width and visibility work, so
        // selection-only changes are cheaper through the payload path.
        this.items = items;
        notifyDataSetChanged();
    }

    public List<OptionItem> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before setItems.
        return items == null ? 0 : items.size();
    }

    /**
     * May be set before or after items; the handler reads the field at tap time.
     */
    public void setListener(CameraSelectListener listener) {
        this.listener = listener;
    }
}
