/*
 * Saves a song's edited title and artist from the edit dialog. It reads both inputs, resets the
 * lyric panel and asks LrcCache to look the lyrics up again with the typed values, then closes the
 * dialog. The lyric work runs only when the presenter has a view, which must be a LyricFragment
 * for the cast to succeed; the dialog is dismissed either way.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.lzx.starrysky.SongInfo;

import app.search.MusicPagePresenter;
import app.storage.LrcCache;
import app.player.fragment.LyricFragment;

import java.lang.ref.WeakReference;

public final class EditSongSaveListener implements View.OnClickListener {
	public final SongEditDialog editDialog;
	public final MusicPagePresenter playerHolder;
	public final SongInfo song;
	public final EditText titleInput;
	public final EditText artistInput;

	public EditSongSaveListener(SongEditDialog editDialog, MusicPagePresenter playerHolder, SongInfo song, EditText titleInput, EditText artistInput) {
		this.editDialog = editDialog;
		this.playerHolder = playerHolder;
		this.song = song;
		this.titleInput = titleInput;
		this.artistInput = artistInput;
	}

	@Override
	public void onClick(View v) {
		saveAndReloadLyrics(editDialog, playerHolder, song, titleInput, artistInput, v);
	}

	static void saveAndReloadLyrics(SongEditDialog editDialog, MusicPagePresenter playerHolder, SongInfo song, EditText titleInput, EditText artistInput, View v){
		String title = titleInput.getText().toString();
		String artist = artistInput.getText().toString();
		if (playerHolder.getView() != null){
			LyricFragment lyricFragment = (LyricFragment) playerHolder.getView();
			// The panel is reset to an empty loading state (blank status, search button hidden,
			// lyric view cleared) before the lookup fills it.
			lyricFragment.statusText.setVisibility(View.VISIBLE);
			lyricFragment.statusText.setText("");
			lyricFragment.searchButton.setVisibility(View.GONE);
			lyricFragment.lrcView.setVisibility(View.VISIBLE);
			lyricFragment.lrcContainer.setVisibility(View.VISIBLE);
			lyricFragment.lrcView.loadLrc("", null);
			// Weak references do not keep the views alive if the fragment goes away during the
			// lookup; the song's stored name and artist are passed alongside the typed title and
			// artist.
			LrcCache.showLyric(song.songName, song.artist,
                    new WeakReference<>(((LyricFragment) playerHolder.getView()).lrcView),
                    new WeakReference<>(((LyricFragment) playerHolder.getView()).lrcContainer),
                    new WeakReference<>(((LyricFragment) playerHolder.getView()).searchButton),
                    new WeakReference<>(((LyricFragment) playerHolder.getView()).statusText),
					title,artist
			);


		}


		if (editDialog.dialog != null){
			editDialog.dialog.dismiss();
		}
	}
}
