package app.search;

import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.Objects;

public final class FolderScanSource implements io.reactivex.ObservableOnSubscribe {
	public final  LocalSongManager repository;
	public final String folderPath;

	@Override
    public final void subscribe(final io.reactivex.ObservableEmitter c) {
        final LocalSongManager repository = this.repository;
        final String folderPath = this.folderPath;
        Objects.requireNonNull(repository);
        try {
            repository.scanFolder(folderPath);
            final ArrayList<SongInfo> songsList = repository.songs;
            c.onNext(songsList);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

	public FolderScanSource(final LocalSongManager repository, final String folderPath) {
		this.repository = repository;
		this.folderPath = folderPath;
	}
}
