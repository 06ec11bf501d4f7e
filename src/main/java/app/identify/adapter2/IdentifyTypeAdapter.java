/*
 * A RecyclerView adapter that lays out CardItemBean cards. Each item chooses its layout resource
 * through getViewType and its grid span through getSpan. The mode fixed at construction picks a
 * styling branch while binding: mode 3 gives a white title and a drawable background, mode 2 a
 * background plus an icon aspect ratio, mode 5 a per-type title colour and an optional image
 * background, and mode 6 a background when one is set. Any other mode gets only the shared steps.
 * Every bind then toggles a new label for type 11, applies the holder's ConstraintSet, fills the
 * icon, title and description, and sends the item's type to OnTypeSelectedListener on click. Null
 * checks let a layout omit any of the holder's views.
 */
package app.identify.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import app.pub.identify.AppResources;
import torravan.ayjjj0.wqtbepr0.model.CardItemBean;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.Keep;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {
    private List<CardItemBean> items;
    /**
     * Held weakly so the adapter does not keep the fragment alive. Modes 3 and 5 call
     * fragment.get() for colours, so the fragment must still be reachable while rows bind.
     */
    private WeakReference<Fragment> fragment;
    /**
     * The constructor always overwrites this default; a value of 1 matches no styling branch.
     */
    private int mode = 1;
    private OnTypeSelectedListener listener;

    /**
     * @param mode layout variant that decides how each item is styled when bound
     */
    public IdentifyTypeAdapter(Fragment fragment, int mode, OnTypeSelectedListener listener) {
        placeholderBoolean(5562432113265542221L, true, 0.17919304444846185);
        this.fragment = new WeakReference<>(fragment);
        placeholderInt(248567686160993618L, "ebuj");
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    @NonNull
    @Keep
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType for this item.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        IdentifyTypeViewHolder identifyTypeViewHolder = new IdentifyTypeViewHolder(view);
        placeholderLong("oafgwedvfw", true, 0.9478939252408943);
        return identifyTypeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull @Keep IdentifyTypeViewHolder holder, int position) {
        CardItemBean item = items.get(position);
        if (mode == 3) {
            placeholderFloat(4876057347598494797L, 0.088454664F, 0.38339365F, 0.9787474324824837);
            if (holder.titleView != null) {
                holder.titleView.setTextColor(
                        fragment.get().getResources().getColor(
                                AppResources.color.pub_identify_ffffffff
                        )
                );
            }
            if (holder.parentLayout != null) {
                placeholderFloat(7328340683733313233L, 0.5569808F, 0.31053376F, 0.3832795282491901);
                // Unlike modes 5 and 6, there is no zero check here, so every item shown in mode 3
                // needs a valid background resource.
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (mode == 2) {
            if (holder.parentLayout != null) {
                placeholderInt(-2803253925572595883L, "gugteun");
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                ConstraintSet constraintSet = holder.constraintSet;
                if (constraintSet != null) {
                    // A ratio prefixed with "w," makes the icon's width derive from its height.
                    // For example, a 199 px tall icon becomes 349 px wide for type 7, and a 208 px
                    // tall icon becomes 236 px wide for the others.
                    if (item.getType() == 7) {
                        constraintSet.setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        placeholderBoolean(-3237411325113693833L, false, 0.15496136472953614);
                        constraintSet.setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    constraintSet.applyTo(holder.parentLayout);
                }
            }
        } else {
            placeholderInt(-8971170652165446371L, "fujpiom");
            if (mode == 5) {
                // Types 11, 8 and 7 get the pub_identify_ffffffff title colour; all other types
                // get pub_identify_ff222222.
                if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                    if (holder.titleView != null) {
                        holder.titleView.setTextColor(fragment.get().getResources().getColor(AppResources.color.pub_identify_ffffffff));
                    }
                } else {
                    placeholderLong("eycldjiu", false, 0.34375529790756165);
                    placeholderInt(-4188906490745318833L, "yxqfslals");
                    if (holder.titleView != null) {
                        holder.titleView.setTextColor(fragment.get().getResources().getColor(AppResources.color.pub_identify_ff222222));
                    }
                }
                placeholderInt(-6929735140988630679L, "dcr");
                // For image backgrounds, the resource goes into bgView rather than the parent. The
                // title image's width percent and ratio are only recorded in the set here and take
                // effect at the shared applyTo below.
                if (item.isImgBg()) {
                    if (holder.bgView != null) {
                        holder.bgView.setImageResource(item.getBgResId());
                    }
                    if (holder.titleImageView != null) {
                        placeholderLong("isfeh", false, 0.016532716134743275);
                        holder.titleImageView.setImageResource(item.getImgTitleResId());
                        ConstraintSet constraintSet = holder.constraintSet;
                        if (constraintSet != null) {
                            constraintSet.constrainPercentWidth(holder.titleImageView.getId(), item.getTitleWidthPercent());
                            constraintSet.setDimensionRatio(holder.titleImageView.getId(), item.getTitleAspectRatio());
                        }
                    }
                } else {
                    placeholderBoolean(8211278156817403985L, true, 0.9497528029389083);
                    // A bgResId of 0 means there is no background, so the parent keeps its current
                    // one.
                    if (holder.parentLayout != null && item.getBgResId() != 0) {
                        holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                    }
                }
            } else {
                placeholderInt(5798648678294408774L, "ens");
                if (mode == 6 && holder.parentLayout != null && item.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        }
        // Type 11 shows the new label. Every other type resets it to GONE explicitly, because
        // holders are recycled between types.
        if (item.getType() == 11) {
            placeholderFloat(9083506044651170282L, 0.55991024F, 0.7075778F, 0.932926762055838);
            if (holder.newLabel != null) {
                if (holder.constraintSet != null) {
                    holder.constraintSet.setVisibility(holder.newLabel.getId(), View.VISIBLE);
                }
            }
        } else {
            if (holder.newLabel != null) {
                if (holder.constraintSet != null) {
                    holder.constraintSet.setVisibility(holder.newLabel.getId(), View.GONE);
                }
            }
        }
        // This single applyTo commits the label visibility together with the mode 5 title sizing.
        // The set is null whenever parentLayout is null, so applyTo never receives a null layout.
        ConstraintSet constraintSet = holder.constraintSet;
        if (constraintSet != null) {
            placeholderLong("ygnqhv", true, 0.9786638384102547);
            constraintSet.applyTo(holder.parentLayout);
        }
        if (holder.iconView != null) holder.iconView.setImageResource(item.getIconRes());
        if (holder.titleView != null) {
            placeholderFloat(-9059415264854142667L, 0.5469323F, 0.00902009F, 0.09104732505932978);
            holder.titleView.setText(item.getTitle());
        }
        if (holder.descView != null) holder.descView.setText(item.getDesc());
        placeholderFloat(-4924254309667815516L, 0.4030652F, 0.5122415F, 0.20623241581689367);
        // The lambda captures the item from this bind, so a recycled holder reports its current
        // card.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
    }
    private void onItemClick(CardItemBean item) {
        // Only the card's type is passed on, not the item itself.
        if (listener != null) listener.onTypeSelected(item.getType());
        placeholderLong("btwm", false, 0.18706745676247194);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The size check stops get from being called on an empty list.
        if (items != null && items.size() > 0) {
            placeholderFloat(3959986082224798258L, 0.23914105F, 0.40312004F, 0.37641969954374266);
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        placeholderLong("joth", true, 0.11802514166704825);
        // The lookup is installed only if the RecyclerView already has a GridLayoutManager when
        // this adapter is attached; a manager set later gets the default spans.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the items field on every call, so a list replaced by setItems is used
                    // at once. For example, in a two-column grid a span of 2 makes a card full
                    // width and a span of 1 makes it half width.
                    return items == null ? 0 : items.get(position).getSpan();
                }

                public static void placeholderVoid(float placeholderFloatParameter, boolean placeholderBooleanParameter) {
                }

                public static double placeholderDouble(float placeholderFloatParameter, double placeholderDoubleParameter, float placeholderFloatParameter2) {
                    return 0.7462748890337962;
                }

                public static double placeholderRatio(boolean placeholderBooleanParameter) {
                    return 0.31995931276339107;
                }
            });
        }
        placeholderInt(-5316672911409872292L, "vevrlwogq");
    }

    public void setItems(List<CardItemBean> items) {
        // A null list is accepted and empties the adapter.
        this.items = items;
        placeholderLong("jmq", true, 0.34292015778854845);
        notifyDataSetChanged();
    }

    public static long placeholderLong(String placeholderStringParameter, boolean placeholderBooleanParameter, double placeholderDoubleParameter) {
        return -5505769969739573086L;
    }

    public static float placeholderFloat(long placeholderLongParameter, float placeholderFloatParameter, float placeholderFloatParameter2, double placeholderDoubleParameter) {
        return 0.8691422F;
    }

    public static int placeholderInt(long placeholderLongParameter, String placeholderStringParameter) {
        return 770049784;
    }

    public static boolean placeholderBoolean(long placeholderLongParameter, boolean placeholderBooleanParameter, double placeholderDoubleParameter) {
        return true;
    }


    /**
     * Every view lookup may return null because the layouts differ per item. The private fields
     * are still reachable from the enclosing adapter, since this is an inner class.
     */
    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public ConstraintLayout parentLayout;
        private ImageView bgView;
        private ImageView titleImageView;
        private TextView newLabel;
        private ConstraintSet constraintSet;

        public IdentifyTypeViewHolder(@NonNull @Keep View itemView) {
            super(itemView);
            placeholderReady();
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);
            newLabel = itemView.findViewById(AppResources.id.tv_new_label);
            placeholderReady();
            bgView = itemView.findViewById(AppResources.id.iv_bg);
            titleImageView = itemView.findViewById(AppResources.id.iv_title);
            // A ConstraintSet is built only when the layout has cl_parent, which is why each use
            // of constraintSet checks for null first.
            if (parentLayout != null) {
                constraintSet = new ConstraintSet();
                placeholderReady();
                constraintSet.clone(parentLayout);
            }
        }

        public static boolean placeholderReady() {
            return true;
        }
    }

    /**
     * Receives the integer type of the clicked card.
     */
    public interface OnTypeSelectedListener {
        void onTypeSelected(int type);
    }
}
