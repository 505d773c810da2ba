/*
 * Opens a CloudSongFragment for a cloud song thumbnail, but only while PlayerSettings reports
 * active. It reaches the router through the adapter's owner, its host fragment and that fragment's
 * host session. It passes the item's url under "id" and its name under "name" as arguments.
 */
package app.music.browse.list;

import android.os.Bundle;
import android.view.View;

import app.chart.PlayerSettings;
import app.model.SongSheet.SheetDetail;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.ExtraTransaction;

public class UrlNameClickListener implements View.OnClickListener {
    public final CloudSongThumbnailAdapter adapter;
    public final SheetDetail item;

    public UrlNameClickListener(CloudSongThumbnailAdapter adapter, SheetDetail item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // An inactive player drops the click before any fragment is built.
        if (!PlayerSettings.getInstance().isActive()) {
            return;
        }
        SupportFragment holder = adapter.owner.host;
        ExtraTransaction router = holder.host.getSession().getRouter();
        SheetDetail detail = item;
        String url = detail.url;
        String name = detail.name;
        CloudSongFragment cloudSongFragment = new CloudSongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", url);
        bundle.putString("name", name);
        cloudSongFragment.setArguments(bundle);
        ExtraTransaction.ExtraTransactionImpl navigator = (ExtraTransaction.ExtraTransactionImpl) router;
        navigator.navigate(cloudSongFragment, 0);
    }
}
