package app.search;

import android.content.ContentValues;
import android.database.Cursor;

import com.cyrilia.gamemp3.App;

import app.music.provider.RingtoneContract;
import app.storage.AppUtils;

import java.net.URLEncoder;
import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

public class SearchSuggestTask implements Runnable {
    public final SearchActivityPresenter presenter;
    public final String query;

    @Override
    public void run() {
        JSONArray jsonArray;
        try {
            Request.Builder b = new Request.Builder();
            b.url("https://suggestqueries.google.com/complete/search?client=firefox&hl=fr&q=" + URLEncoder.encode(query, "UTF-8"));

            Response response = AppUtils.secondaryHttpClient.newCall(b.build()).execute();
            jsonArray = new JSONArray(response.body().string());
        } catch (Throwable t) {
            t.printStackTrace();
            return;
        }

        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONArray array = jsonArray.optJSONArray(i);
                if (array != null && array.length() > 0) {
                    ArrayList<ContentValues> data = new ArrayList<>();
                    for (int index = 0; index < array.length(); index++) {
                        String suggests = array.getString(index);
                        ContentValues values = new ContentValues();
                        values.put("suggestion", suggests);
                        data.add(values);
                    }

                    Cursor cursor = null;

                    try {
                        App.appContext.getContentResolver().delete(RingtoneContract.CONTENT_URI, null, null);

                        App.appContext.getContentResolver().bulkInsert(RingtoneContract.CONTENT_URI, data.toArray(new ContentValues[data.size()]));
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }

                    try {
                        cursor = App.appContext.getContentResolver().query(RingtoneContract.CONTENT_URI, null, null, null, null);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }

                    final Cursor resultCursor = cursor;

                    AppUtils.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (presenter.getView() != null && presenter.getView().suggestionAdapter != null && !presenter.getView().isFinishing()) {
                                    Cursor old = presenter.getView().suggestionAdapter.swapCursor(resultCursor);
                                    if (old != null) {
                                        old.close();
                                    }
                                } else if (resultCursor != null) {
                                    resultCursor.close();
                                }
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    });
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public SearchSuggestTask(SearchActivityPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }
}
