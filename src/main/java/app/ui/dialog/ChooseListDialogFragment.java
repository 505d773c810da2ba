package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.model.SongQueue;
import app.music.provider.SearchHistoryDao;
import e.i.b.a_2;
import g.a.a.g_2;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Picker of saved lists. Row 0 is a fixed extra entry ahead of the stored lists.
 */
public class ChooseListDialogFragment extends e.o.a.k_2 {

    public List<SongQueue> items;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context appContext = App.appContext;
        Executor executor = e.r.b.d_2.i;
        appContext.getApplicationContext();
        items = SearchHistoryDao.queryAllSearches();
        // One slot more than the number of lists; with 3 lists the array holds 4 entries, and list
        // i shows at index i+1.
        CharSequence[] charSequenceItems = new CharSequence[items.size()+1];
        charSequenceItems[0] = this.getActivity().getResources().getString(R.string.a7);
        // Lists are shown by artistName. Index i maps to items[i-1] because of the leading entry.
        for (int i = 1; i < items.size() + 1; i++) {
            SongQueue song = items.get(i - 1);
            charSequenceItems[i] = song.artistName;
        }

        g_2.a_2 dialogBuilder = new g_2.a_2(this.getActivity());
        dialogBuilder.j(R.string.ab);
        dialogBuilder.e(charSequenceItems);
        dialogBuilder.H = a_2.b(App.appContext, R.color.bw);
        dialogBuilder.f(a_2.b(App.appContext, R.color.c8));
        dialogBuilder.k(Color.WHITE);
        dialogBuilder.w = new g_2.d_2() {
        };
        dialogBuilder.x = null;
        g_2 dialog = new g_2(dialogBuilder);
        return dialog;
    }

    /**
     * The song is passed as a parcelable argument so it survives fragment recreation.
     */
    public static ChooseListDialogFragment newInstance(SongInfo songs) {

        ChooseListDialogFragment fragment = new ChooseListDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("songs", songs);
        fragment.setArguments(args);
        return fragment;
    }
}
