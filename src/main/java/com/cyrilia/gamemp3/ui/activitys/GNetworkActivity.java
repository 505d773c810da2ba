package com.cyrilia.gamemp3.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.downloader18.newmusic.musicdownloader.music.R;
import com.cyrilia.gamemp3.App;

import app.StringDecoder;
import app.chart.NetworkSourceLoader;
import app.ui.listener.NetworkIntentClickListener;
import app.ui.listener.NetworkSettingsClickListener;

public class GNetworkActivity extends Activity {
    public static volatile SharedPreferences prefs;
    public static final String stateKey;

    public static boolean isAccessGranted() {
        boolean flag = false;
        if (isNetworkConnected())
        {
            synchronized (GNetworkActivity.class)
            {
                if (prefs == null)
                {
                    prefs = App.appContext.getSharedPreferences(StringDecoder.decode(""), 0);
                }
                boolean flag1 = prefs.getBoolean(StringDecoder.decode(""), false);
                if (flag1)
                {
                    return true;
                }
            }
        }
        synchronized (GNetworkActivity.class)
        {
            if (prefs == null)
            {
                prefs = App.appContext.getSharedPreferences(StringDecoder.decode(""), 0);
            }
            if (prefs.getBoolean(StringDecoder.decode(""), false))
            {
                flag = true;
            }
        }
        return flag;
    }

    // network type 17 is checked for an active connection
    public static boolean isNetworkConnected()
    {
        try
        {
            return ((ConnectivityManager)App.appContext.getSystemService(StringDecoder.decode(""))).getNetworkInfo(17).isConnected();
        }
        catch (Throwable throwable)
        {
            throwable.printStackTrace();
            return false;
        }
    }

    public static void setAccessGranted(boolean flag)
    {
        synchronized (GNetworkActivity.class)
        {
            if (prefs == null)
            {
                prefs = App.appContext.getSharedPreferences(StringDecoder.decode(""), 0);
            }
            prefs.edit().putBoolean(StringDecoder.decode(""), flag).apply();
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        try
        {
            Window window = getWindow();
            window.clearFlags(0x4000000);
            window.getDecorView().setSystemUiVisibility(1280);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
            setContentView(R.layout.fw);
            findViewById(R.id.j8).setOnClickListener(new NetworkSettingsClickListener(this));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                findViewById(R.id.g7).setVisibility(View.VISIBLE);
                findViewById(R.id.g7 ).setOnClickListener(new NetworkIntentClickListener(this));}
            else{findViewById(R.id.g7).setVisibility(View.GONE);}
            setAccessGranted(true);
            StringDecoder.decode("");
        }
        catch (Throwable throwable)
        {
            throwable.printStackTrace();
            finish();
        }
    }

    @Override
    public void onBackPressed()
    {
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        setAccessGranted(false);
        StringDecoder.decode("");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        boolean flag = isNetworkConnected();
        StringDecoder.decode("");
        if (!flag)
        {
            try
            {
                StringDecoder.decode("");
                finish();
                try
                {
                    Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                    intent.addFlags(0x4000000);
                    startActivity(intent);
                }
                catch (Throwable throwable1)
                {
                    throwable1.printStackTrace();
                }
                (new Thread(new Runnable() {
                    @Override
                    public void run()
                    {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        NetworkSourceLoader.checkSecondarySource();
                    }
                })).start();
            }
            catch (Throwable throwable)
            {
                throwable.printStackTrace();
            }
        }
    }

    static 
    {
        prefs = null;
        stateKey = StringDecoder.decode("");
    }
}
