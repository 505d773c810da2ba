/*
 * Shows a picker for where to save a song. The first row leads to creating a new list, and the
 * remaining rows are the stored lists from SearchHistoryDao. The song arrives through
 * newInstance's arguments. A tap either opens SaveSongDialog or runs PlayAndToastTask in the
 * background to add the song to the chosen list.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.model.SongQueue;
import app.music.provider.SearchHistoryDao;
import androidx.core.content.ContextCompat;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;
import java.util.concurrent.Executor;

public class ChooseListDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Kept as a field so the click callback can map a row back to its list.
     */
    public List<SongQueue> items;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        items = SearchHistoryDao.queryAllSearches();
        // One extra slot holds the fixed first row: with 2 stored lists the array has length 3,
        // and rows 1 and 2 show items 0 and 1.
        CharSequence[] charSequenceItems = new CharSequence[items.size()+1];
        charSequenceItems[0] = this.getActivity().getResources().getString(R.string.a7);
        for (int i = 1; i < items.size() + 1; i++) {
            SongQueue song = items.get(i - 1);
            charSequenceItems[i] = song.artistName;
        }

        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this.getActivity());
        // The string, the row array and the colours go to the builder through its short-named
        // setters and public field.
        dialogBuilder.j(R.string.ab);
        dialogBuilder.e(charSequenceItems);
        dialogBuilder.H = ContextCompat.getColor(App.appContext, R.color.bw);
        dialogBuilder.f(ContextCompat.getColor(App.appContext, R.color.c8));
        dialogBuilder.k(Color.WHITE);
        dialogBuilder.itemsCallback(new MaterialDialog.d_2() {
            // row 0 creates a new list with the song; row i adds the song to list i-1
            @Override
            public void a(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                // Read under "songs", the key newInstance writes; SaveSongDialog then receives the
                // song under "song".
                SongInfo song = getArguments().getParcelable("songs");
                if (position == 0) {
                    SaveSongDialog saveDialog = new SaveSongDialog();
                    Bundle args = new Bundle();
                    args.putParcelable("song", song);
                    saveDialog.setArguments(args);
                    saveDialog.show(getParentFragmentManager(), "CREATE_PLAYLIST");
                } else {
                    // Adding runs off the main thread; for position 2 the song goes to
                    // items.get(1).
                    common.thread.ThreadUtils.runInBackground(new PlayAndToastTask(song, items.get(position - 1)));
                }
            }
        });
        MaterialDialog dialog = dialogBuilder.build();
        return dialog;
    }

    public static ChooseListDialogFragment newInstance(SongInfo songs) {

        ChooseListDialogFragment fragment = new ChooseListDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("songs", songs);
        fragment.setArguments(args);
        return fragment;
    }
}
