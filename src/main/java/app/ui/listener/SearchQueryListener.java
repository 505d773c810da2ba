package app.ui.listener;

import android.database.Cursor;

import androidx.appcompat.widget.SearchView;

import com.cyrilia.gamemp3.ui.activitys.SearchActivity;

public class SearchQueryListener implements SearchView.OnSuggestionListener {
    public final SearchActivity activity;
    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSuggestionSelect(int position) {
        return false;
    }

    // A tapped suggestion is searched as if typed and submitted; SearchSuggestTask stores each
    // suggestion under "suggestion".
    @Override
    public boolean onSuggestionClick(int position) {
        Cursor cursor = (Cursor) activity.suggestionAdapter.getItem(position);
        activity.searchView.setQuery(cursor.getString(cursor.getColumnIndexOrThrow("suggestion")), true);
        return true;
    }
}
