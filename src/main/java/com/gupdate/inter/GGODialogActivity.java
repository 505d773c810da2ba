package com.gupdate.inter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.downloader18.newmusic.musicdownloader.music.R;

import common.util.MusicUtils;
import update.core.UpdateChecker;

/**
 * Offers the pending update of another app over the caller: its package name, OK opens that
 * package, Cancel closes.
 */
public class GGODialogActivity extends Activity {
    /**
     * Hand-off from start() to onCreate: a later start() replaces it. While it is null, the screen
     * closes at once.
     */
    public static UpdateChecker.UpdateInfo updateInfo;

    public static void start(Context context, UpdateChecker.UpdateInfo info) {
        updateInfo = info;
        Intent intent = new Intent(context, GGODialogActivity.class);
        // Needed because the context passed in may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (updateInfo == null) {
            finish();
            return;
        }
        // A final copy for the click listener, so OK opens the package shown even if updateInfo
        // changes.
        final String packageName = updateInfo.packageName;

        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setBackgroundResource(R.drawable.bg_dark_card);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        card.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this, null, 0, R.style.DialogTitle);
        title.setId(R.id.a1m);
        title.setText(packageName);
        card.addView(title);

        Button open = new Button(this, null, 0, R.style.DialogButton);
        open.setId(R.id.v3);
        open.setText(R.string.m1);
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // launchApp does nothing when the package has no launch screen. The dialog closes
                // either way.
                MusicUtils.launchApp(packageName);
                finish();
            }
        });
        card.addView(open);

        Button cancel = new Button(this, null, 0, R.style.DialogButton);
        cancel.setId(R.id.g3);
        cancel.setText(R.string.b0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        card.addView(cancel);

        FrameLayout root = new FrameLayout(this);
        // Black at alpha 0x99 (153/255, about 60%) dims the caller behind the card.
        root.setBackgroundColor(0x99000000);
        // The card is 300dp wide, for example 900px at density 3.
        int width = (int) (300 * getResources().getDisplayMetrics().density);
        root.addView(card, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }
}
