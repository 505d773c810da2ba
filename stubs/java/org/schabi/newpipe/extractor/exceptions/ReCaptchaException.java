// Stand-in for the NewPipe extractor's ReCaptchaException, known here only by its obfuscated name (r.e.a.a.s.k_2).
package r.e.a.a.s;

public class k_2 extends Exception {
    public final String url;

    public k_2(String message, String url) {
        super(message);
        this.url = url;
    }
}
