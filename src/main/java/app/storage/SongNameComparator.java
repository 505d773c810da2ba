package app.storage;

import com.lzx.starrysky.SongInfo;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class SongNameComparator implements Comparator<SongInfo> {
    @Override
    public int compare(SongInfo s1, SongInfo s2) {
        Collator collator = Collator.getInstance(Locale.CHINESE);
        return collator.compare(s1.songName, s2.songName);
    }
}
