package app.music.browse;

import android.content.Intent;
import android.view.View;

/**
 * Opens the system document picker; the chosen playlist backup comes back to
 * SavedPlaylistsFragment.onActivityResult as request 101.
 */
public class ImportClickListener implements View.OnClickListener {
    public final SavedPlaylistsFragment fragment;

    public ImportClickListener(SavedPlaylistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // CATEGORY_OPENABLE limits the picker to documents that can be opened as streams. Any MIME
        // type is accepted.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        fragment.startActivityForResult(intent, 101);
    }
}
