/*
 * Bottom sheet that offers three sort modes; each option's listener posts its mode number, stores
 * it and closes the sheet.
 */
package app.ui.dialog;

import com.downloader18.newmusic.musicdownloader.music.R;

public class ModeDialog extends BaseBottomSheetFragment {
    @Override
    public int getLayoutId() {
        return R.layout.hb;
    }

    @Override
    public void bindViews() {
        // The three options pass sort modes 2, 3 and 1 in the order they are wired here.
        contentView.findViewById(R.id.eb).setOnClickListener(new ModeTwoListener(this));
        contentView.findViewById(R.id.a3m).setOnClickListener(new ModeThreeListener(this));
        contentView.findViewById(R.id.uz).setOnClickListener(new ModeOneListener(this));
    }
}
