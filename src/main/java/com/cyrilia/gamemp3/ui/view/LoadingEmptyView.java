package com.cyrilia.gamemp3.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Centre of a list screen: a progress spinner while loading, or a line of text when there is
 * nothing to show. Both start hidden.
 */
public class LoadingEmptyView extends FrameLayout {
    public TextView emptyView;
    public ContentLoadingProgressBar progressBar;

    public LoadingEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Made in code, ContentLoadingProgressBar has no default style: it takes the spinner of a
        // plain ProgressBar and a fixed size.
        progressBar = new ContentLoadingProgressBar(context);
        progressBar.setIndeterminateDrawable(new ProgressBar(context).getIndeterminateDrawable());
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        // 48dp in pixels, for example 96px at density 2.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** Hides the spinner and shows the text. */
    public void showEmpty(String text) {
        // hide() can keep a recently shown ContentLoadingProgressBar up for a minimum time.
        // Setting GONE straight after removes it at once.
        progressBar.hide();
        progressBar.setVisibility(View.GONE);
        emptyView.setText(text);
        emptyView.setVisibility(View.VISIBLE);
    }
}
