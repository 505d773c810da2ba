// Stand-in for the NewPipe extractor's downloader Request, known here only by its obfuscated name (r.e.a.a.r.b).
package r.e.a.a.r;

import java.util.List;
import java.util.Map;

public class b {
    public String a;
    public String b_3;
    public Map<String, List<String>> c;
    public byte[] d;
}
