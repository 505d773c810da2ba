/*
 * Builds a settings screen in which each row either toggles a boolean preference in PrefsManager
 * or opens a single-choice MaterialDialog that stores a chosen string. Switches start from the
 * stored preferences when the view is created, and each row click flips the switch and its
 * preference together. A folder row launches FilePickerActivity in directory mode with request
 * code 102. onActivityResult turns the returned Uri into a canonical filesystem path, stores it
 * and shows it in pathView. Values stored as strings are parsed back into int indices into
 * resource arrays, so they must stay numeric.
 */
package app.music.browse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;
import com.nononsenseapps.filepicker.FilePickerActivity;

import app.StringDecoder;
import app.storage.PrefsManager;
import app.storage.SettingsStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public class SettingsFragment extends me.yokeyword.fragmentation.SupportFragment {

    /**
     * Kept as a field so onActivityResult can show the new directory after a folder is picked.
     */
    public TextView pathView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so no container supplies layout params for
        // the root of R.layout.h8.
        View rootView = inflater.inflate(R.layout.h8, null);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.a1q);
        // The toolbar's navigation button pops this fragment off the fragmentation stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });

        view.findViewById(R.id.eu).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // values is indexed by the position the dialog reports, so R.array.f needs an
                // entry for each choice shown.
                final String[] values = App.appContext.getResources().getStringArray(R.array.f);
                final MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
                builder.e(App.appContext.getResources().getStringArray(R.array.c));
                builder.k(-1);
                builder.j(R.string.aw);
                builder.H = ContextCompat.getColor(App.appContext, R.color.c0);
                builder.f(ContextCompat.getColor(App.appContext, R.color.c8));


                int index;
                // The stored preference is a string that is parsed to get the preselected index. A
                // non-numeric stored value makes parseInt throw NumberFormatException, and the
                // decoded default is used when the key is absent.
                index = Integer.parseInt(PrefsManager.getInstance(App.appContext).getString(SettingsStore.KEY_STRING_INDEX, StringDecoder.decode("AA==")));

                // The callback stores values[which], not the position itself. The next opening of
                // the dialog parses that string back as the preselected index.
                builder.itemsCallbackSingleChoice(index, new MaterialDialog.e_2() {
                    @Override
                    public boolean a(MaterialDialog dialog, View v, int which, CharSequence text) {
                        String selectedText = values[which];
                        PrefsManager.getInstance(App.appContext).put(SettingsStore.KEY_STRING_INDEX, selectedText);

                        return false;
                    }
                });

                builder.negativeText = App.appContext.getString(R.string.b0);
                // Cancel only dismisses the dialog and writes nothing.
                builder.onNegative = new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                };


                builder.build().show();
            }
        });

        final View repeatView = view.findViewById(R.id.m2);
        final SwitchCompat repeatSwitch = view.findViewById(R.id.m1);
        // Repeat mode reads as off when it has never been set.
        repeatSwitch.setChecked(PrefsManager.getInstance(App.appContext).getBoolean(SettingsStore.KEY_REPEAT_MODE, false));
        repeatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch and the preference change together, so the stored value follows what
                // the row shows.
                if (repeatSwitch.isChecked()) {
                    repeatSwitch.setChecked(false);
                    PrefsManager.getInstance(App.appContext).put(SettingsStore.KEY_REPEAT_MODE, false);
                } else {
                    repeatSwitch.setChecked(true);
                    PrefsManager.getInstance(App.appContext).put(SettingsStore.KEY_REPEAT_MODE, true);
                }
            }
        });

        final View viewValue = view.findViewById(R.id.e7);

        final TextView viewValueText = view.findViewById(R.id.h_);

        // The stored value is parsed as an index into R.array.a to pick the label. A number
        // outside that array throws ArrayIndexOutOfBoundsException.
        viewValueText.setText(App.appContext.getResources().getStringArray(R.array.a)[Integer.parseInt(SettingsStore.getStringValue())]);

        viewValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // R.array.b supplies the string stored for each position the dialog reports.
                final String[] values = App.appContext.getResources().getStringArray(R.array.b);
                final MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
                builder.e(App.appContext.getResources().getStringArray(R.array.a));
                builder.k(-1);
                builder.j(R.string.ap);
                builder.H = ContextCompat.getColor(App.appContext, R.color.bt);
                builder.f(ContextCompat.getColor(App.appContext, R.color.c8));


                // The current stored value, parsed as an int, becomes the preselected position.
                int value = Integer.parseInt(SettingsStore.getStringValue());

                builder.itemsCallbackSingleChoice(value, new MaterialDialog.e_2() {
                    @Override
                    public boolean a(MaterialDialog dialog, View v, int which, CharSequence text) {
                        String selectedValue = values[which];
                        PrefsManager.getInstance(App.appContext).put(SettingsStore.KEY_STRING_VALUE, selectedValue);

                        // The label is refreshed at once from the new value, read as an index into
                        // R.array.a; storing "2" shows R.array.a[2].
                        viewValueText.setText(App.appContext.getResources().getStringArray(R.array.a)[Integer.parseInt(selectedValue)]);

                        return false;
                    }
                });

                builder.negativeText = App.appContext.getString(R.string.b0);
                builder.onNegative = new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                };


                builder.build().show();
            }
        });

        final View spectrumView = view.findViewById(R.id.ls);
        final SwitchCompat spectrumSwitch = view.findViewById(R.id.lr);
        // This switch defaults to on. It reads SharedPreferences directly through prefs, while the
        // click handler writes through put with the same decoded key.
        spectrumSwitch.setChecked(PrefsManager.getInstance(App.appContext).prefs.getBoolean(StringDecoder.decode("WlcZBxUWECYXXFQRBA=="), true));
        spectrumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (spectrumSwitch.isChecked()) {
                    spectrumSwitch.setChecked(false);
                    PrefsManager.getInstance(App.appContext).put(StringDecoder.decode("WlcZBxUWECYXXFQRBA=="), false);
                } else {
                    spectrumSwitch.setChecked(true);
                    PrefsManager.getInstance(App.appContext).put(StringDecoder.decode("WlcZBxUWECYXXFQRBA=="), true);
                }
            }
        });

        final View speedView = view.findViewById(R.id.t6);
        final SwitchCompat speedSwitch = view.findViewById(R.id.t7);
        // The speed view reads as off when it has never been set.
        speedSwitch.setChecked(PrefsManager.getInstance(App.appContext).getBoolean(SettingsStore.KEY_SPEED_VIEW, false));
        speedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (speedSwitch.isChecked()) {
                    speedSwitch.setChecked(false);
                    PrefsManager.getInstance(App.appContext).put(SettingsStore.KEY_SPEED_VIEW, false);
                } else {
                    speedSwitch.setChecked(true);
                    PrefsManager.getInstance(App.appContext).put(SettingsStore.KEY_SPEED_VIEW, true);
                }
            }
        });


        RelativeLayout pathView1 = view.findViewById(R.id.oc);

        final SwitchCompat switch_path = view.findViewById(R.id.od);
        // KEY_LAST_PATH reads as off when it has never been set.
        switch_path.setChecked(PrefsManager.getInstance(App.appContext).getBoolean(SettingsStore.KEY_LAST_PATH, false));
        pathView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switch_path.isChecked()) {
                    switch_path.setChecked(false);
                    PrefsManager.getInstance(App.appContext).put(SettingsStore.KEY_LAST_PATH, false);
                } else {
                    switch_path.setChecked(true);
                    PrefsManager.getInstance(App.appContext).put(SettingsStore.KEY_LAST_PATH, true);
                }
            }
        });

        // R.id.ul is hidden every time the view is created.
        view.findViewById(R.id.ul).setVisibility(View.GONE);

        view.findViewById(R.id.i1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Opens the picker for a single directory, with folder creation allowed, starting
                // at the current storage directory. The result returns to onActivityResult with
                // code 102.
                Intent intent = new Intent(App.appContext, FilePickerActivity.class);

                intent.putExtra(FilePickerActivity.EXTRA_ALLOW_MULTIPLE, false);
                intent.putExtra(FilePickerActivity.EXTRA_ALLOW_CREATE_DIR, true);
                intent.putExtra(FilePickerActivity.EXTRA_MODE, FilePickerActivity.MODE_DIR);

                intent.putExtra(FilePickerActivity.EXTRA_START_PATH, SettingsStore.getStorageDir());

                startActivityForResult(intent, 102);

            }
        });

        // Filled with the current storage directory, so the row shows it before any pick.
        pathView = view.findViewById(R.id.i0);
        ((TextView) pathView).setText(SettingsStore.getStorageDir());


    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Only folder-picker results are handled; other request codes and cancelled picks change
        // nothing.
        if (requestCode == 102) {

            if (resultCode == Activity.RESULT_OK) {
                List<Uri> files = new ArrayList<Uri>();

                // The multiple-selection flag is read from the result. When it is set, each string
                // in EXTRA_PATHS becomes a Uri; otherwise the single Uri from getData() is used.
                if (data.getBooleanExtra(FilePickerActivity.EXTRA_ALLOW_MULTIPLE, false)) {

                    List<String> paths = data.getStringArrayListExtra(FilePickerActivity.EXTRA_PATHS);

                    if (paths != null) {
                        for (String path : paths) {
                            Uri uri = Uri.parse(path);
                            files.add(uri);
                        }
                    }

                } else {
                    Uri uri = data.getData();
                    files.add(uri);
                }

                for (Uri uri : files) {

                    String encodedPath = uri.getEncodedPath();

                    // encoded path has the form /<tag>/<path>
                    int splitIndex = encodedPath.indexOf('/', 1);
                    // An encoded path of "/root/sdcard/Music" gives tag "root" and path
                    // "sdcard/Music". A path with no second slash makes indexOf return -1, and
                    // substring then throws StringIndexOutOfBoundsException.
                    String tag = Uri.decode(encodedPath.substring(1, splitIndex));
                    final String path = Uri.decode(encodedPath.substring(splitIndex + 1));

                    String toHex = "root";
                    // Only Uris tagged "root", compared without regard to case, are accepted. Any
                    // other tag throws IllegalArgumentException out of onActivityResult.
                    if (toHex.equalsIgnoreCase(tag)) {
                        File pivot = new File("/");

                        // The path is resolved against "/" and made canonical, which resolves "."
                        // and ".." segments and symbolic links; "sdcard/Music" becomes
                        // /sdcard/Music.
                        File file = new File(pivot, path);
                        try {
                            file = file.getCanonicalFile();
                        } catch (IOException e) {
                            // An I/O failure during resolution is rethrown as an unchecked
                            // exception.
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                        }
                        if (!file.getPath().startsWith(pivot.getPath()))
                            throw new SecurityException("Resolved path jumped beyond configured root");

                        final String path_ = file.getPath();

                        // The canonical path is stored under the decoded preference key.
                        PrefsManager.getInstance(App.appContext).put(StringDecoder.decode("Vl0PDQocBQEnQlMMCw=="), path_);

                        // pathView is null until onViewCreated has run, and in that case the label
                        // update is skipped.
                        if (pathView != null) {
                            ((TextView) pathView).setText(file.getPath());
                        }

                    } else {
                        throw new IllegalArgumentException(String.format("Can't decode paths to '%s', only for 'root' paths.", tag));
                    }

                }
            }
        }
    }

}
