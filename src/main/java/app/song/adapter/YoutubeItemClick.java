/*
 * Turns a tapped image banner into a new SongInfo and plays it, but only while PlayerSettings
 * reports active.
 */
package app.song.adapter;

import android.view.View;

import app.chart.PlayerSettings;
import app.model.SongSheet.SheetDetail;

import com.lzx.starrysky.SongInfo;

public final class YoutubeItemClick implements View.OnClickListener {
    public final SheetDetail item;

    public YoutubeItemClick(SheetDetail item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SheetDetail sheetDetail = this.item;
        if (PlayerSettings.getInstance().isActive()) {
            SongInfo songInfo = new SongInfo();
            songInfo.setSongId(sheetDetail.id);
            // The calls to q, u and v pass the thumbnail, the source marker that SongDownloadClick
            // checks, and a watch address built from the item's id.
            songInfo.q(sheetDetail.thumbnails);
            songInfo.u("msv_ysmic_musdic");
            songInfo.setSongName(sheetDetail.name);
            songInfo.v("https://www.youtube.com/watch?v=" + sheetDetail.id);
            media.player.PlayerManager.getInstance().playSong(songInfo);
        }
    }
}
