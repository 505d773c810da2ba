package app.storage;

import app.chart.NetworkSourceLoader;

public class StartupTask implements Runnable {

    @Override
    public void run() {
        NetworkSourceLoader.checkSecondarySource();
    }
}
