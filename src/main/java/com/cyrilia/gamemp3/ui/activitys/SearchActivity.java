package com.cyrilia.gamemp3.ui.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import app.StringDecoder;
import app.search.SearchActivityPresenter;
import app.search.SearchHistoryTask;
import app.search.SearchRequestHolder;
import app.search.SearchSuggestTask;
import app.event.RecordsChangedEvent;
import common.thread.ThreadUtils;
import org.greenrobot.eventbus.EventBus;
import app.song.adapter.CursorSongAdapter;
import app.ui.base.PresenterActivity;
import app.ui.listener.SearchCloseClickListener;
import app.ui.listener.SearchQueryListener;
import app.ui.search.SearchTabFragment;
import app.storage.BackgroundHelper;

import java.lang.reflect.Field;

public class SearchActivity extends PresenterActivity implements SearchView.OnQueryTextListener {

    public SearchView searchView;
    public SearchTabFragment resultFragment;
    public CursorSongAdapter suggestionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.gu;
    }

    @Override
    public void initView() {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void bindUI(View rootView) {

        // set background
        BackgroundHelper.applyBackground(getWindow().getDecorView(), -1.0F, -1.0F);

        Toolbar toolbar = (Toolbar) findViewById(R.id.wt);

        toolbar.setNavigationOnClickListener(new SearchCloseClickListener(this));

        final MenuItem searchItem = toolbar.getMenu().findItem(R.id.ce);
        searchView = (SearchView) searchItem.getActionView();

        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.onActionViewExpanded();

        searchView.setQueryHint(getString(androidx.appcompat.R.string.abc_search_hint));
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(true);

        searchView.setFocusableInTouchMode(true);
        searchView.setFocusable(true);

        AutoCompleteTextView searchText = searchView
                .findViewById(androidx.appcompat.R.id.search_src_text);
        try {
            Field mCursorDrawableRes = TextView.class
                    .getDeclaredField(StringDecoder.decode(""));
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchText, R.drawable.fe);
        } catch (Exception e) {
        }

        try {
            Field mSearchButtonField = searchView.getClass()
                    .getDeclaredField(StringDecoder.decode(""));
            mSearchButtonField.setAccessible(true);
            ImageView mSearchButton = (ImageView) mSearchButtonField.get(searchView);
            mSearchButton.setImageResource(R.drawable.n1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        suggestionAdapter = new CursorSongAdapter(App.appContext, R.layout.hf, null, new String[]{StringDecoder.decode("")}, new int[]{R.id.zh},
                0);

        searchView.setSuggestionsAdapter(suggestionAdapter);
        searchView.setOnSuggestionListener(new SearchQueryListener(this));

        if (!TextUtils.isEmpty(((SearchActivityPresenter) getPresenter()).keyword)) {
            searchView.setQuery(((SearchActivityPresenter) getPresenter()).keyword, true);
        }

        // if fragment has added, never add a same type of fragment to activity
        if (getSupportFragmentManager().findFragmentById(R.id.gb) == null) {
            resultFragment = new SearchTabFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.gb, resultFragment, null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public Object createModel() {

        return new SearchActivityPresenter(this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.ar);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putString(StringDecoder.decode(""), ((SearchActivityPresenter) getPresenter()).keyword);
    }

    // A submitted query becomes the presenter's keyword (which the result pages read when shown),
    // is recorded in the search history (the history list then reloads), and runs on the page shown.
    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchActivityPresenter presenter = (SearchActivityPresenter) getPresenter();
        presenter.keyword = query;
        SearchTabFragment tabs = (SearchTabFragment) getSupportFragmentManager().findFragmentById(R.id.gb);
        if (tabs == null) {
            return false;
        }
        final SearchHistoryTask historyTask = new SearchHistoryTask((SearchRequestHolder) tabs.getPresenter(), query);
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                historyTask.run();
                EventBus.getDefault().post(new RecordsChangedEvent());
            }
        });
        if (tabs.pagerAdapter != null && tabs.pagerAdapter.getCount() > 0) {
            tabs.pagerAdapter.fragments.get(tabs.viewPager.getCurrentItem()).search(query);
        }
        return false;
    }

    // Typing asks for suggestions; SearchSuggestTask puts them into suggestionAdapter.
    @Override
    public boolean onQueryTextChange(String newText) {
        SearchActivityPresenter presenter = (SearchActivityPresenter) getPresenter();
        if (!TextUtils.isEmpty(newText)) {
            if (presenter.searchTask != null) {
                presenter.searchTask.cancel(true);
            }
            presenter.searchTask = SearchActivityPresenter.executor.submit(new SearchSuggestTask(presenter, newText));
        }
        return false;
    }

    public void hideKeyboardAndClearFocus() {

        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(StringDecoder.decode("")))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        SearchView view = searchView;
        if (view != null) {
            view.clearFocus();
            searchView.setFocusableInTouchMode(false);
            searchView.setFocusable(false);
        }
    }

    public static final int initialFlag;

    static {
        initialFlag = 0;
    }
}
