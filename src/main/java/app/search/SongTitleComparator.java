package app.search;

import com.lzx.starrysky.SongInfo;

import java.util.Comparator;

public class SongTitleComparator implements Comparator<SongInfo> {
	@Override
	public int compare(SongInfo first, SongInfo second) {
		return first.songName.compareTo(second.songName);
	}

	public SongTitleComparator(LocalSongManager manager) {
	}
}
