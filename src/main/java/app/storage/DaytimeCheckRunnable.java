package app.storage;

import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.StringDecoder;
import common.util.MusicUtils;

public class DaytimeCheckRunnable implements Runnable {

    public final Runnable callback;

    public DaytimeCheckRunnable(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Calendar cal = null;
        try {
            URL url = new URL(StringDecoder.decode(""));
            URLConnection cnnc = url.openConnection();
            cnnc.setConnectTimeout(10000);
            cnnc.setReadTimeout(10000);
            cnnc.connect();

            // The time comes from the server's Date header; the callback runs between 09:00 and 18:59.
            cal = Calendar.getInstance();
            long time = cnnc.getDate();
            cal.setTimeInMillis(time);
            cal.get(Calendar.DAY_OF_WEEK);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            boolean isDaytime;
            if (hour > 8 && hour < 19) {
                isDaytime = true;
                if (callback != null) {
                    callback.run();
                }
            } else {
                isDaytime = false;
            }
            if (isDaytime) {
                String dateString = new SimpleDateFormat(StringDecoder.decode("")).format(cal.getTime());
                MusicUtils.saveServerDate(false, dateString);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
}
