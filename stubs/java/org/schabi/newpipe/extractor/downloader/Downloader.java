// Stand-in for the NewPipe extractor's Downloader, known here only by its obfuscated name (r.e.a.a.r.a_2).
package r.e.a.a.r;

import java.io.IOException;

import r.e.a.a.s.k_2;

public abstract class a_2 {

    public abstract c a(b request) throws IOException, k_2;
}
