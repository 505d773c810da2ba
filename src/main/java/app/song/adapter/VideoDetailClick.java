/*
 * Opens the song list for a tapped caption banner by pushing a LocalSongFragment, but only while
 * PlayerSettings reports active; otherwise the tap does nothing.
 */
package app.song.adapter;

import android.os.Bundle;
import android.view.View;

import app.chart.PlayerSettings;
import app.model.SongSheet.SheetDetail;
import app.music.browse.list.LocalSongFragment;

public final class VideoDetailClick implements View.OnClickListener {
    public final BannerTitleAdapter adapter;
    public final SheetDetail item;

    public VideoDetailClick(BannerTitleAdapter adapter, SheetDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        BannerTitleAdapter bannerTitleAdapter = this.adapter;
        SheetDetail sheetDetail = this.item;
        if (PlayerSettings.getInstance().isActive()) {
            // The adapter's activity must be a SupportActivity to reach the router, and the
            // transaction must be an ExtraTransactionImpl for the navigate call below.
            me.yokeyword.fragmentation.ExtraTransaction transaction = ((me.yokeyword.fragmentation.SupportActivity) bannerTitleAdapter.activity).getSession().getRouter();
            String url = sheetDetail.url;
            String name = sheetDetail.name;
            LocalSongFragment localSongFragment = new LocalSongFragment();
            Bundle bundle = new Bundle();
            // The sheet's url goes in under the key "id", and its name goes in under "name".
            bundle.putString("id", url);
            bundle.putString("name", name);
            localSongFragment.setArguments(bundle);
            ((me.yokeyword.fragmentation.ExtraTransaction.ExtraTransactionImpl) transaction).navigate(localSongFragment, 0);
        }
    }
}
