package app.search;

import app.storage.LrcFileScanner;

public class ScanPathTask implements LrcFileScanner.LyricTarget {
    public final LocalSongManager repository;

    public final String path;

    public ScanPathTask(LocalSongManager repository, String path) {
        this.repository = repository;
        this.path = path;
    }
}
