// Stand-in for the NewPipe extractor's Downloader (org.schabi.newpipe.extractor.downloader), written from this app's callers.
package org.schabi.newpipe.extractor.downloader;

import java.io.IOException;

import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

public abstract class Downloader {

    public abstract Response execute(Request request) throws IOException, ReCaptchaException;
}
