package app.ui.listener;

import android.view.View;

import com.cyrilia.gamemp3.ui.activitys.SearchActivity;

public class SearchCloseClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public SearchCloseClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
