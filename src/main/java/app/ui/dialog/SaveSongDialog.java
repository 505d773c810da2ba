/*
 * Asks for a name in a text-input dialog and, when one is given, creates a new entry under that
 * name and adds the passed song to it. The existing-name check, the insert and the song add run on
 * a background thread. The outcome is reported by toast, and PlaylistChangedEvent is posted only
 * when something was saved. The song comes from the fragment's "song" argument and may be null; in
 * that case, only the named entry is created.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.lzx.starrysky.SongInfo;

import app.StringDecoder;
import app.model2.PlaylistChangedEvent;
import app.music.provider.SearchHistoryContract;
import app.music.provider.SearchHistoryDao;
import app.storage.AppUtils;
import com.afollestad.materialdialogs.MaterialDialog;

public class SaveSongDialog extends androidx.fragment.app.DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.j(R.string.l1);
        builder.H = androidx.core.content.ContextCompat.getColor(App.appContext, R.color.bw);
        builder.f(androidx.core.content.ContextCompat.getColor(App.appContext, R.color.c8));
        builder.k(Color.WHITE);
        builder.h(R.string.bx);
        builder.g(android.R.string.cancel);
        // The input is typed as a person name, with each word capitalised.
        builder.N = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
        builder.contentColor(androidx.core.content.ContextCompat.getColor(App.appContext, R.color.c8));

        builder.d(builder.a.getText(R.string.mr),
                null,
                false,
                new MaterialDialog.c() {
                    @Override
                    public void a(MaterialDialog dialog, CharSequence input) {
                        // The fragment may be detached by the time the user submits; in that case,
                        // nothing is saved.
                        if (getActivity() == null) return;
                        // The text is trimmed, so a name made only of spaces counts as empty and
                        // is ignored.
                        final String text = input.toString().trim();
                        final SongInfo song = getArguments().getParcelable("song");
                        if (!text.isEmpty()) {
                            //保存到数据库
                            common.thread.ThreadUtils.runInBackground(new Runnable() {
                                @Override
                                public void run() {
                                    String msg = "";
                                    boolean save = false;

                                    // look up whether an entry with this name already exists
                                    ContentResolver contentResolver = App.appContext.getContentResolver();
                                    Uri uri = SearchHistoryContract.CONTENT_URI;
                                    String selection = StringDecoder.decode("XFMVBltM");
                                    // The selection string takes the trimmed name as its only
                                    // argument.
                                    Cursor cursor = contentResolver.query(uri, null, selection, new String[]{text}, null);
                                    boolean exists = false;
                                    // A null cursor counts as no match, so the name is then saved.
                                    if (cursor != null) {
                                        try {
                                            exists = cursor.getCount() > 0;
                                        } finally {
                                            cursor.close();
                                        }
                                    }

                                    if (!exists) {
                                        msg = App.appContext.getResources().getString(R.string.bz);

                                        // The id is the name's String.hashCode, so the same name
                                        // always gives the same id, and the song is filed under
                                        // that same id.
                                        String id = String.valueOf(text.hashCode());
                                        SearchHistoryDao.insertSearch(id, text);
                                        if (song != null) {
                                            common.util.MusicUtils.addSong(song, String.valueOf(text.hashCode()));
                                            // Replaces the plain success message so the toast also
                                            // names the entry the song went into.
                                            msg = App.appContext.getResources().getString(R.string.fm) + " " + text;
                                        }
                                        AppUtils.showLongToast(msg);
                                        save = true;
                                    } else {
                                        msg = App.appContext.getString(R.string.ms);
                                        AppUtils.showLongToast(msg);
                                    }

                                    // Only a new entry triggers the event; a duplicate name just
                                    // gets a toast.
                                    if(save) {
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new PlaylistChangedEvent());
                                    }
                                }
                            });
                        }
                    }
                });

        return builder.build();
    }
}
