/*
 * Concrete content provider that names its database, fixes its schema version at 1 and registers
 * the table contracts it serves. The base class calls registerHandlers during onCreate and turns
 * each numeric code into URI patterns, so the code given to a contract here is the one its
 * incoming URIs resolve to.
 */
package com.cyrilia.gamemp3.data.db;

import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.cyrilia.gamemp3.data.db.base.BaseContentProvider;

import app.StringDecoder;
import app.music.provider.FavoriteContract;
import app.music.provider.SongContract;
import app.music.provider.PlayHistoryContract;
import app.music.provider.DownloadContract;
import app.music.provider.SearchHistoryContract;
import app.music.provider.AlbumContract;
import app.music.provider.GenreContract;
import app.music.provider.RingtoneContract;
import app.music.provider.RecentPlayContract;
import app.database.TableDefinition;

public class MMP3DBProvider extends BaseContentProvider {
    static {
        // The decoded value is not used.
        StringDecoder.decode("UV0VTQsGFwwbVl0PDQocBQEdQBwcAUgDCAQBV0BJW0gDFgoOW1YdEQ==");
    }

    @Override
    public String getDatabaseName() {
        // The decoded string is handed to the database helper as the database name.
        return StringDecoder.decode("X0cLCgUsAAoPXF4XAgI=");
    }

    @Override
    public int getDatabaseVersion() {
        // The base class's onCreate passes this version to the database helper together with the
        // name above.
        return 1;
    }

    @Override
    public void registerHandlers(SparseArray<TableDefinition> handlers) {

        // Because of the pre-increments, the first contract gets code 102, not 101. Codes run 102
        // to 106 for the first five contracts, skip 107, then run 108 to 111 for the last four,
        // nine contracts in all.
        int code = 101;
        handlers.put(++code, new DownloadContract());
        handlers.put(++code, new SearchHistoryContract());
        handlers.put(++code, new AlbumContract());
        handlers.put(++code, new PlayHistoryContract());
        handlers.put(++code, new FavoriteContract());
        ++code;// code 107 has no handler
        handlers.put(++code, new GenreContract());
        handlers.put(++code, new RingtoneContract());
        handlers.put(++code, new SongContract());
        handlers.put(++code, new RecentPlayContract());
    }

    @Override
    public void upgradeDatabase(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
