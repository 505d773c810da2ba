package app.model;

/**
 * A plain holder, so every field starts null.
 */
public class ContentInfo {
    public String title;
    public String subtitle;
    public String link;
    public String extra;
    public String coverUrl;
}
