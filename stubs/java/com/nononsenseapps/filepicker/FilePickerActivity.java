// Stand-in for NoNonsense-FilePicker's FilePickerActivity (com.nononsenseapps.filepicker), written from this app's
// callers: lists the directories under the start path and returns the one picked as content://<pkg>.provider/root/<path>.
package com.nononsenseapps.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FilePickerActivity extends Activity {
    public static final String EXTRA_START_PATH = "nononsense.intent.START_PATH";
    public static final String EXTRA_MODE = "nononsense.intent.MODE";
    public static final String EXTRA_ALLOW_CREATE_DIR = "nononsense.intent.ALLOW_CREATE_DIR";
    public static final String EXTRA_ALLOW_MULTIPLE = "android.intent.extra.ALLOW_MULTIPLE";
    public static final String EXTRA_PATHS = "nononsense.intent.PATHS";
    public static final int MODE_DIR = 1;

    private File current;
    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only EXTRA_START_PATH is read. The mode, create-folder and multiple-selection extras are
        // ignored, so this stub always returns one folder and has no new-folder button, unlike the
        // library.
        String start = getIntent().getStringExtra(EXTRA_START_PATH);
        current = new File(start != null ? start : Environment.getExternalStorageDirectory().getPath());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        pathView.setPadding(pad, pad, pad, pad);
        root.addView(pathView);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> open(entries.get(position)));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().setData(toUri(current)));
            finish();
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
        open(current);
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
        File[] children = dir.listFiles(f -> f.isDirectory() && !f.isHidden());
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                entries.add(child);
                names.add(child.getName());
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }

    private Uri toUri(File dir) {
        return Uri.parse("content://" + getPackageName() + ".provider/root" + Uri.encode(dir.getAbsolutePath(), "/"));
    }
}
