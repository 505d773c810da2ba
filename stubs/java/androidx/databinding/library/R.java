// Stand-in for the data binding library's R class (androidx.databinding.library), written from this app's callers.
package androidx.databinding.library;

public final class R {
    public static final class id {
        // the app's own id of that name, so View.setTag(int, Object) gets a real resource id
        public static final int dataBinding = com.downloader18.newmusic.musicdownloader.music.R.id.dataBinding;
    }
}
