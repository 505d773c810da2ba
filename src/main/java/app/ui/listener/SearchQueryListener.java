package app.ui.listener;

import androidx.appcompat.widget.SearchView;

import com.cyrilia.gamemp3.ui.activitys.SearchActivity;

public class SearchQueryListener implements SearchView.OnSuggestionListener {
    public final SearchActivity activity;
    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }
}
