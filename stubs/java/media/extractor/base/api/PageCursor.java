// Stand-in for the NewPipe extractor's next-page token (Page), written from this app's callers; null means no more pages.
package media.extractor.base.api;

public final class PageCursor {

    private PageCursor() {
    }
}
