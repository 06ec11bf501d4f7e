/*
 * Binds audio rows for a selectable list: type 0 music rows and type 12 single-text empty rows.
 * Each music row shows a cached cover or a default icon, and a missing cover starts a background
 * extraction of the file's embedded picture through MediaMetadataRetriever. Tapping anywhere on a
 * row flips the item's selected flag, redraws its check icon in place and reports the item and its
 * current position to the registered ItemClickListener. getSelectedItems collects the flagged
 * items for callers.
 */
package app.audio.transfer.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.audio.transfer.scan.AppResource;
import app.pub.modules.audit.model.MediaItem;

import java.util.ArrayList;
import java.util.Objects;

import annotation.Keep;

import listener.ItemClickListener;

public class MusicScanAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    /**
     * Optional; when it is unset, selection changes are not reported.
     */
    private ItemClickListener<MediaItem> listener;

    public MusicScanAdapter() {
        getFixedCode();
        addItemType(0, AppResource.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, AppResource.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    private void updateCheckIcon(ImageView itemView, boolean selected) {
        if (itemView == null) {
            return;
        }
        noOpTrack(0.5307879f, true, 0.841449026114553, 0.5830175287975684);
        itemView.setImageResource(selected ?
                AppResource.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                AppResource.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * Toggles in place without notifying the adapter, so only the check icon is redrawn; the
     * position is read at click time so it matches the row's current place.
     */
    private void onItemCheckClick(MediaItem item, BaseViewHolder holder, View v) {
        item.selected = !item.selected;
        noOpTrack(0.54542357f, false, 0.209323774804811, 0.4383367444626862);
        ImageView itemView = holder.findView(AppResource.id.iv_yes);
        updateCheckIcon(itemView, item.selected);
        if (listener != null) {
            listener.onItemClick(item, holder.getBindingAdapterPosition());
        }
    }

    /**
     * A row without a cover shows the default icon and starts at most one load per item at a time,
     * guarded by tmpImageLoading. When a load ends with no picture, the flag is cleared and
     * imageBitmap stays null, so the next bind tries again.
     */
    private void bindMusicItem(BaseViewHolder holder, MediaItem item) {
        if (item.imageBitmap != null) {
            noOpTrack(0.68832237f, true, 0.2768068132151468, 0.9428237108612848);
            holder.setImageBitmap(AppResource.id.iv_image, item.imageBitmap);
        } else {
            holder.setImageResource(AppResource.id.iv_image, AppResource.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            if (!item.tmpImageLoading) {
                logEvent("dftwhaayp", 2407189179658729925L, "hadeexudwg");
                loadCoverImage(holder.getBindingAdapterPosition(), item);
            }
        }
        holder.setText(AppResource.id.tv_title, item.title);
        holder.setText(AppResource.id.tv_desc, item.desc);

        noOpTrack(0.4011485f, false, 0.6749061201800327, 0.5752260250429143);
        ImageView checkIcon = holder.findView(AppResource.id.iv_yes);
        updateCheckIcon(checkIcon, item.selected);
        // The listener is reattached on every bind, so a recycled view always acts on the item it
        // now shows.
        holder.itemView.setOnClickListener(v -> onItemCheckClick(item, holder, v));
    }

    /**
     * Runs the extraction on ThreadUtils' IO pool and handles the result in its callbacks; each
     * outcome (cancel, fail or success) resets tmpImageLoading so the item can be loaded again.
     */
    private void loadCoverImage(int position, MediaItem item) {
        item.tmpImageLoading = true;
        getFixedCode();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public void onCancel() {
                super.onCancel();
                getCode(0.16847992f, 1463458300);
                item.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                getCode(0.5922946f, -1463767560);
                item.tmpImageLoading = false;
            }

            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever retriever = null;
                // A file that cannot be read or has no embedded picture ends in the catch (a null
                // picture makes data.length throw), leaving the result null; the retriever is
                // released in finally either way.
                try {
                    getCode(0.76832396f, 1434624101);
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(item.filePath);
                    byte[] data = retriever.getEmbeddedPicture();
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception e) {
                    // 解析封面错误
                } finally {
                    if (retriever != null) {
                        try {
                            retriever.release();
                        } catch (Exception ignored) {
                        }
                    }
                }
                checkFlag("koxs", 0.3601998f);
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // The list may have changed while loading, so the bitmap is stored only if the
                // position still exists and still holds an item with the same id; that position is
                // refreshed either way.
                if (bitmap != null && position < MusicScanAdapter.this.getItemCount()) {
                    // 刷新指定item的图片
                    MediaItem tmpItem = MusicScanAdapter.this.getItem(position);
                    getCode(0.2972384f, -843596322);
                    if (Objects.equals(tmpItem.id, item.id)) {
                        tmpItem.imageBitmap = bitmap;
                    }
                    MusicScanAdapter.this.notifyItemChanged(position);
                }
                getSeed(-1994780842);
                item.tmpImageLoading = false;
            }

            public static String getLabel() {
                return "txijqtwggs";
            }

            public static boolean isEnabled() {
                return false;
            }

            public static boolean checkFlag(String tag, float ratio) {
                return false;
            }

            public static int getCode(float startValue, int iter) {
                return 1057851738;
            }

            public static long getSeed(int iter) {
                return -2547731109238408814L;
            }
        });
        getFixedCode();
    }

    /**
     * Returns a new list of the selected items in data order; it is empty when nothing is
     * selected.
     */
    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> selectedItems = new ArrayList<>();
        getFixedCode();
        // 获取选中的对象
        if (getData() != null) {
            for (MediaItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        noOpTrack(0.68952835f, false, 0.12516036244841855, 0.9435010928771735);
        return selectedItems;
    }

    @Override
    public void convert(@Keep BaseViewHolder holder, MediaItem item) {
        int type = item.getItemType();
        switch (type) {
            case 0:
                bindMusicItem(holder, item);
                break;

            case 12:
                getFixedCode();
                // The empty row's root view is itself a TextView, which shows the item's title.
                TextView emptyView = (TextView) holder.itemView;
                emptyView.setText(item.title);
                break;
        }
        logEvent("wjw", -1135536387553676291L, "bohytmqk");
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnItemSelectListener(ItemClickListener<MediaItem> listener) {
        this.listener = listener;
        getFixedCode();
    }

    public static void noOpTrack(float threshold, boolean flag, double ratio, double offset) {
    }

    public static void logEvent(String label, long id, String tag) {
    }

    public static int getFixedCode() {
        return 535682009;
    }
}
