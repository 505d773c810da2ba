package app.music.browse.list;

import android.view.View;

import app.model.SheetSummary;
import me.yokeyword.fragmentation.FragmentRouter;

/**
 * Opens the remote song page for a playlist entry.
 */
public class ArtistItemClickListener implements View.OnClickListener {
    public final PlaylistFragment fragment;
    public final SheetSummary item;

    public ArtistItemClickListener(PlaylistFragment fragment, SheetSummary sheetSummary) {
        this.fragment = fragment;
        this.item = sheetSummary;
    }

    @Override
    public void onClick(View v) {
        PlaylistFragment fragment = this.fragment;
        FragmentRouter fragmentRouter = fragment.host.getSession().getRouter();
        SheetSummary sheetSummary = this.item;
        // coverUrl is used as the id and description as the title.
        RemoteSongFragment remoteSongFragment = RemoteSongFragment.newInstance(sheetSummary.coverUrl, sheetSummary.description);
        FragmentRouter.Navigator navigator = (FragmentRouter.Navigator) fragmentRouter;
        navigator.navigate(remoteSongFragment, 0);
    }
}
