/*
 * On a tap on a folder, opens a FolderSongsFragment for that folder through the main activity's
 * router, passing the folder name and its songs as arguments.
 */
package app.music.browse;

import android.os.Bundle;
import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.MainActivity;
import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;

import app.model.PlaylistBundle;

public class PlaylistClickListener implements View.OnClickListener {
    public final PlaylistBundle item;
    public final FolderListFragment.FolderAdapter holder;

    public PlaylistClickListener(FolderListFragment.FolderAdapter holder, PlaylistBundle item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // item.songs must be an ArrayList at run time for this cast and for
        // putParcelableArrayList.
        ArrayList<SongInfo> songList = (ArrayList<SongInfo>) item.songs;
        String name = item.file.getName();
        FolderSongsFragment frag = new FolderSongsFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putParcelableArrayList("songlist", songList);
        // The title and song list go in as arguments because FolderSongsFragment reads both in
        // bindUI.
        frag.setArguments(args);
        // holder.d must be the MainActivity whose session router is an ExtraTransactionImpl;
        // navigate then receives the new fragment and 0.
        me.yokeyword.fragmentation.ExtraTransaction.ExtraTransactionImpl transaction = ((me.yokeyword.fragmentation.ExtraTransaction.ExtraTransactionImpl) ((MainActivity) holder.d).getSession().getRouter());
        transaction.navigate(frag, 0);
    }
}
