package app.music.browse;

import android.content.Intent;
import android.view.View;

/**
 * Opens the system document picker; the chosen playlist backup comes back to
 * SongListFragment2.onActivityResult as request 101.
 */
public class ImportClickListener implements View.OnClickListener {
    public final SongListFragment2 fragment;

    public ImportClickListener(SongListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        fragment.startActivityForResult(intent, 101);
    }
}
