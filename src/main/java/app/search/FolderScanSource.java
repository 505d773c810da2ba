package app.search;

import com.lzx.starrysky.SongInfo;

import java.util.ArrayList;
import java.util.Objects;

public final class FolderScanSource implements j.a.e_2 {
	public final  LocalSongManager repository;
	public final String folderPath;

	@Override
    public final void a(final j.a.c c) {
        final LocalSongManager repository = this.repository;
        final String folderPath = this.folderPath;
        Objects.requireNonNull(repository);
        try {
            repository.scanFolder(folderPath);
            final ArrayList<SongInfo> songsList = repository.songs;
            ((j.a.k.d.a.a_2.a_3) c).d(songsList);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

	public FolderScanSource(final LocalSongManager repository, final String folderPath) {
		this.repository = repository;
		this.folderPath = folderPath;
	}
}
