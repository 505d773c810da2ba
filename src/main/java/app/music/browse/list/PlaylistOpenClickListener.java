/*
 * Opens a SongListFragment for a playlist row of a PlaylistSongFragment. The click reads the
 * router from the fragment's host activity session and stores the item's coverUrl under "id" and
 * its description under "name" in the new fragment's arguments. It then navigates there;
 * SongListFragment reads these two keys to load its songs and set its title.
 */
package app.music.browse.list;

import android.os.Bundle;
import android.view.View;

import app.model.SheetSummary;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.ExtraTransaction;

public class PlaylistOpenClickListener implements View.OnClickListener {
    public final PlaylistSongFragment fragment;
    public final SheetSummary item;

    public PlaylistOpenClickListener(PlaylistSongFragment playlistSongFragment,
            SheetSummary sheetSummary) {
        this.fragment = playlistSongFragment;
        this.item = sheetSummary;
    }

    @Override
    public void onClick(View v) {
        SupportActivity supportActivity = fragment.host;
        ExtraTransaction extraTransaction = supportActivity.getSession().getRouter();
        SheetSummary sheetSummary = this.item;
        String id = sheetSummary.coverUrl;
        String name = sheetSummary.description;
        SongListFragment songListFragment = new SongListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", name);
        songListFragment.setArguments(bundle);
        ((ExtraTransaction.ExtraTransactionImpl) extraTransaction).navigate(songListFragment, 0);
    }
}
