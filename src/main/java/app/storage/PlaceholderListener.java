package app.storage;

public class PlaceholderListener implements g.d.f.c {
    public PlaceholderListener() {
    }
}
