package app.music.browse.list;

import android.view.View;

import app.chart.PlayerSettings;
import app.model.SongSheet.SheetDetail;
import me.yokeyword.fragmentation.BaseActivityHolder;
import me.yokeyword.fragmentation.FragmentRouter;

/**
 * Opens the remote song page for an album card, only while the player settings are active.
 */
public class AlbumItemClickListener implements View.OnClickListener {
    public final AlbumCardAdapter adapter;
    public final SheetDetail item;

    public AlbumItemClickListener(AlbumCardAdapter adapter, SheetDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // An inactive player setting turns the click into a no-op.
        if (!PlayerSettings.getInstance().isActive()) {
            return;
        }
        BaseActivityHolder holder = adapter.owner.host;
        FragmentRouter router = holder.host.getSession().getRouter();
        SheetDetail detail = item;
        // The card's id and name become the fragment's arguments.
        RemoteSongFragment remote = RemoteSongFragment.newInstance(detail.id, detail.name);
        FragmentRouter.Navigator navigator = (FragmentRouter.Navigator) router;
        navigator.navigate(remote, 0);
    }
}
