// Stand-in for android-file-chooser's ChooserDialog (com.obsez.android.lib.filechooser), written from this app's
// callers: a dialog that walks the folders from a start path and reports the one chosen.
package com.obsez.android.lib.filechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooserDialog {

    public interface Result {
        void onChoosePath(String path, File pathFile);
    }

    private final Activity activity;
    public int p;
    public int q;
    public int r;
    public Result m;
    private boolean dirOnly;
    private boolean allowHidden;
    private File current;
    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathView;
    private AlertDialog dialog;

    public ChooserDialog(Activity activity) {
        this.activity = activity;
    }

    // Lists only folders when dirOnly; lists hidden entries when allowHidden.
    public void withFilter(boolean dirOnly, boolean allowHidden) {
        this.dirOnly = dirOnly;
        this.allowHidden = allowHidden;
    }

    /**
     * Unlike the library, where these setters and build() return the dialog for chaining, here
     * they return nothing.
     */
    public void withStartFile(String startPath) {
        current = new File(startPath);
    }

    // Builds the dialog.
    public void build() {
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        pathView.setPadding(pad, pad / 2, pad, pad / 2);
        content.addView(pathView);
        ListView listView = new ListView(activity);
        content.addView(listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = entries.get(position);
            if (file.isDirectory()) {
                open(file);
            } else {
                choose(file);
            }
        });
        dialog = new AlertDialog.Builder(activity)
                .setTitle(p)
                .setView(content)
                .setPositiveButton(q, (d, which) -> choose(current))
                .setNegativeButton(r, null)
                .create();
        open(current);
    }

    // Shows the dialog.
    public void show() {
        dialog.show();
    }

    private void choose(File file) {
        dialog.dismiss();
        if (m != null) {
            m.onChoosePath(file.getAbsolutePath(), file);
        }
    }

    private void open(File dir) {
        current = dir;
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        List<String> names = new ArrayList<>();
        if (dir.getParentFile() != null) {
            entries.add(dir.getParentFile());
            names.add("..");
        }
        File[] children = dir.listFiles(f -> (!dirOnly || f.isDirectory()) && (allowHidden || !f.isHidden()));
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                entries.add(child);
                names.add(child.isDirectory() ? child.getName() + "/" : child.getName());
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }
}
