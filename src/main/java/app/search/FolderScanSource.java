package app.search;

import java.util.Objects;

public final class FolderScanSource implements io.reactivex.ObservableOnSubscribe {
	public final  LocalSongManager repository;
	public final String folderPath;

	@Override
    public final void subscribe(final io.reactivex.ObservableEmitter emitter) {
        Objects.requireNonNull(repository);
        try {
            repository.scanFolder(folderPath);
            emitter.onNext(repository.songs);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

	public FolderScanSource(final LocalSongManager repository, final String folderPath) {
		this.repository = repository;
		this.folderPath = folderPath;
	}
}
