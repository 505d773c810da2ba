package app.ui.search;

import android.view.View;

import app.model.SimpleLabel;

import com.cyrilia.gamemp3.ui.activitys.SearchActivity;

public class SearchHistoryClickListener implements View.OnClickListener {
    public final SearchTabFragment fragment;

    public SearchHistoryClickListener(final SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SimpleLabel item = (SimpleLabel) view.getTag();
        androidx.appcompat.app.AppCompatActivity activity = fragment.activity;
        if (activity != null && ((SearchActivity) activity).searchView != null) {
            ((SearchActivity) activity).searchView.setQuery(item.label, true);
        }

    }
}
