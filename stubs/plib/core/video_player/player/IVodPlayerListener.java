// Stand-in for the maker's video player library (plib, not served): player events of a list page.
package plib.core.video_player.player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

public interface IVodPlayerListener {
    void onPlayerEvent(RecyclerView.ViewHolder holder, IVodPlayer player, int event, Bundle bundle);

    void onPlayerTip(RecyclerView.ViewHolder holder, IVodPlayer player, Bundle bundle);
}
