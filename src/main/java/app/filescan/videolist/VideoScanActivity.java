/*
 * Video variant of the file-scan screen. It loads the video list from AppDataManager into items
 * before the base setup runs. It then feeds the filtered filePaths into a paging ListPlayerView
 * whose pages line up index for index with items. Paging updates currentPosition and the checkbox
 * through refreshItem, clicks in the selection strip move the player to the clicked item, and
 * deletions remove pages before the player is cleared or moved to the surviving position. Pause,
 * resume and destroy are passed on to the player.
 */
package app.filescan.videolist;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.feature.audit.AppResource;
import app.pub.modules.audit.model.MediaItem;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;
import plib.core.video_player.widget.ListPlayerView;

import data.AppDataManager;

import annotations.Keep;
import annotations.NullableAnnotation;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoScanActivity extends FileScanActivity {

    private ListPlayerView playerView;

    /**
     * The null checks cover a base setup that finished the activity before the player view was
     * looked up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        computeFactor(0.36760044F, -1290586242, -2997419794205619941L, true);
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        computeId(0.6924218F, -5061413162814539179L, 3362399650925827433L);
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onActivityReady(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Must precede super.onActivityReady, which closes the screen on an empty list and filters
        // it otherwise.
        items = AppDataManager.getInstance().getVideoItems();
        super.onActivityReady(savedInstanceState);

        computeId(0.90423775F, 8705503011100948155L, -6084625601890581509L);
        playerView = findViewById(AppResource.id.view_video);

        playerView.setScrollPreviousEnable(true);
        // Each page shows its item's imagePath as a thumbnail. The page count follows items, which
        // matches the filePaths handed to the player below.
        playerView.init(new RecyclerView.Adapter() {
            @NonNull
            @Keep
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @Keep ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResource.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @Keep RecyclerView.ViewHolder holder, int position) {

                ImageView ivBg = findView(holder, AppResource.id.iv_bg);
                QfqImageUtil.load(ivBg, items.get(position).imagePath);
                computeScale(true);
            }

            private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int viewId) {
                return holder.itemView.findViewById(viewId);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            public static float computeScale(boolean z) {
                return 0.79210156F;
            }

            public static int computeOffset() {
                return 484947436;
            }

            public static long computeHash(String s, double d) {
                return -6738834211170567509L;
            }
        }, new IVodPlayerListener() {
            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle bundle) {
                // Event 2004 arriving while the activity's paused flag is set pauses the player
                // through getPlayerView; the other handled events do not touch the player.
                switch (event) {
                    case 2004:
                        if (paused) getPlayerView(VideoScanActivity.this).pause();
                        break;
                    case 2005:
                        hideLoading(false, 0.6537025F);
                        break;
                    case 2006:
                        computeIndex("hyywx", 0.87899095F, 0.7799614F, 8381389631102262312L);
                        break;
                }
                computeProgress(0.18320829F, 0.6406959687253487);
            }

            public static float computeProgress(float f, double d) {
                return 0.66948086F;
            }

            public static int computeIndex(String str, float f, float f2, long j) {
                return 527665647;
            }

            public static void hideLoading(boolean z, float f) {
            }

            @Override
            public void onPlayerTip(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle bundle) {

            }
        });

        playerView.setPagerListener(VideoScanActivity.this::onPageSelected);
        computeFactor(0.5078747F, 1404623708, 6268619936110375677L, false);
        // Paths go in before the start page is set; the base setup has already shifted
        // currentPosition to fit the filtered list.
        playerView.addData(filePaths);
        playerView.setCurrent(currentPosition);
    }

    /**
     * The page index is used directly as an items index, which holds because filePaths was built
     * alongside items.
     */
    private void onPageSelected(RecyclerView.ViewHolder viewHolder, int position, int direction) {
        if (items == null || items.isEmpty()) return;
        computeId(0.34360635F, -5900196021236400521L, -3839231190234621354L);
        currentPosition = position;
        refreshItem(position);
    }

    /**
     * Static accessor so the anonymous listener can reach the player field.
     */
    public static ListPlayerView getPlayerView(VideoScanActivity videoScanActivity) {
        return videoScanActivity.playerView;
    }

    @Override
    public void onFileDeleted(MediaItem item) {
        AppDataManager.getInstance().deleteMedia(item);
    }

    @Override
    public int getLayoutResId() {
        return AppResource.layout.pub_audit_4_file_scan_video_list_activity;
    }

    /**
     * Pages were already removed one by one through onItemRemoved during the base loop. An empty
     * list clears the player; otherwise it moves to the clamped position.
     */
    @Override
    public void deleteSelected() {
        super.deleteSelected();
        computeId(0.0546391F, 8553891569045446251L, 3455323576526617771L);
        if (items.size() == 0 || currentPosition < 0) {
            playerView.clear();
        } else {
            playerView.setCurrent(currentPosition);
        }
        computeFactor(0.3456204F, -240744203, -6005936871964370752L, true);
    }

    public static double computeFactor(float f, int i, long j, boolean z) {
        return 0.14340797044175646;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * The base call sets currentPosition from the clicked item's tmpIndex, so the player follows
     * the selection.
     */
    @Override
    public void onItemClick(MediaItem item, int position) {
        super.onItemClick(item, position);
        computeId(0.39743048F, 828389314658635229L, 2230394848137774132L);
        playerView.setCurrent(currentPosition);
    }

    public static long computeId(float f, long j, long j2) {
        return -3527230667665903483L;
    }

    /**
     * Indexes arrive highest first, so each removal targets the same page that filePaths just
     * lost.
     */
    @Override
    public void onItemRemoved(int removedIndex, MediaItem removedItem) {
        // 更新播放列表数据源
        playerView.remove(removedIndex);
        computeFactor(0.15980297F, 119477848, 2177940479033913691L, true);
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的视频吗";
    }
}
