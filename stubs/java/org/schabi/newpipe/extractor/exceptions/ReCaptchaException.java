// Stand-in for the NewPipe extractor's ReCaptchaException (org.schabi.newpipe.extractor.exceptions), written from this
// app's callers.
package org.schabi.newpipe.extractor.exceptions;

public class ReCaptchaException extends Exception {
    public final String url;

    public ReCaptchaException(String message, String url) {
        super(message);
        this.url = url;
    }
}
