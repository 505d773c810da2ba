/*
 * Builds the view for editing a song. Two text fields are prefilled with the song name and artist.
 * Close goes to DismissClickListener, and save goes to EditSongSaveListener, which gets the
 * presenter, the song and both fields. The constructor only inflates and wires the view; it does
 * not set the dialog field.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.lzx.starrysky.SongInfo;

import app.search.MusicPagePresenter;

public class SongEditDialog {
  public Activity activity;
  public View view;
  public com.afollestad.materialdialogs.MaterialDialog dialog;

  public SongEditDialog(Activity activity,
                        SongInfo song,
                        MusicPagePresenter handler) {

    this.activity = activity;

    view = LayoutInflater.from(activity).inflate(R.layout.cz, null);

    final EditText title = view.findViewById(R.id.im);
    title.setText(song.songName);

    EditText songUrl = view.findViewById(R.id.il);
    songUrl.setText(song.artist);

    View close = view.findViewById(R.id.fc);
    close.setOnClickListener(new DismissClickListener(this));

    view.findViewById(R.id.ta).setOnClickListener(new EditSongSaveListener(this, handler, song, title, songUrl));
  }
}
