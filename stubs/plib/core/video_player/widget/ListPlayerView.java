// Stand-in for the maker's video player library (plib, not served): a vertical pager of videos.
// Each page shows the caller's item view; the current page's video plays in Android's own
// VideoView laid over the pager.
package plib.core.video_player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import plib.core.video_player.player.IVodPlayer;
import plib.core.video_player.player.IVodPlayerListener;

public class ListPlayerView extends FrameLayout implements IVodPlayer {

    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int direction);
    }

    private final ViewPager2 pager;
    private final VideoView videoView;
    private final List<String> paths = new ArrayList<>();
    private IVodPlayerListener playerListener;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    private int current = -1;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(mp -> report(EVT_PLAY_END));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void init(RecyclerView.Adapter adapter, IVodPlayerListener listener) {
        this.playerListener = listener;
        pager.setAdapter(adapter);
    }

    public void setScrollPreviousEnable(boolean enable) {
        this.scrollPreviousEnable = enable;
    }

    public void setPagerListener(PagerListener listener) {
        this.pagerListener = listener;
    }

    public void addData(List<String> filePaths) {
        if (filePaths != null) {
            paths.addAll(filePaths);
        }
        notifyPager();
    }

    public void setCurrent(int position) {
        if (position < 0 || position >= paths.size()) {
            return;
        }
        pager.setCurrentItem(position, false);
        select(position);
    }

    public void remove(int index) {
        if (index < 0 || index >= paths.size()) {
            return;
        }
        paths.remove(index);
        notifyPager();
        if (paths.isEmpty()) {
            clear();
        } else {
            current = -1;
            select(Math.min(pager.getCurrentItem(), paths.size() - 1));
        }
    }

    public void clear() {
        paths.clear();
        current = -1;
        videoView.stopPlayback();
        notifyPager();
    }

    @Override
    public void pause() {
        videoView.pause();
    }

    @Override
    public void resume() {
        if (current >= 0) {
            videoView.start();
        }
    }

    @Override
    public void stop() {
        videoView.stopPlayback();
    }

    public void destroy() {
        stop();
        playerListener = null;
        pagerListener = null;
    }

    @Override
    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    @Override
    public String getPath() {
        return current >= 0 && current < paths.size() ? paths.get(current) : null;
    }

    private void select(int position) {
        if (position == current || position < 0 || position >= paths.size()) {
            return;
        }
        if (!scrollPreviousEnable && current >= 0 && position < current) {
            pager.setCurrentItem(current, false);
            return;
        }
        int direction = current < 0 ? 0 : (position > current ? 1 : -1);
        current = position;
        videoView.setVideoPath(paths.get(position));
        videoView.start();
        if (pagerListener != null) {
            pagerListener.onPageSelected(holderAt(position), position, direction);
        }
    }

    private void onPrepared(MediaPlayer mediaPlayer) {
        report(EVT_PLAY_BEGIN);
        report(EVT_PLAY_PROGRESS);
    }

    private void report(int event) {
        if (playerListener != null) {
            playerListener.onPlayerEvent(holderAt(current), this, event, new Bundle());
        }
    }

    private RecyclerView.ViewHolder holderAt(int position) {
        if (pager.getChildCount() > 0 && pager.getChildAt(0) instanceof RecyclerView) {
            return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        }
        return null;
    }

    private void notifyPager() {
        RecyclerView.Adapter adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
