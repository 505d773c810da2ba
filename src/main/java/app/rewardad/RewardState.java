package app.rewardad;

import android.content.Context;
import android.content.SharedPreferences;

public class RewardState {

    public static Context context;
    public static RewardState instance;
    public static long watchAdTime;
    public SharedPreferences prefs;
    public long initTime = 0L;

    /**
     * 渠道配置
     */
    public AdProvider provider;

    public RewardState() {
        AdProvider unityProvider = new UnityRewardProvider();
        AdProvider vungleProvider = new VungleRewardProvider();
        AdProvider appLovinProvider = new AppLovinRewardProvider();
        unityProvider.nextProvider = vungleProvider;
        vungleProvider.nextProvider = appLovinProvider;
        provider = unityProvider;
        prefs = context.getSharedPreferences("no_ad", Context.MODE_PRIVATE);
        watchAdTime = prefs.getLong("KEY_WATCH_AD_TIME", 0L);
        initTime = prefs.getLong("KEY_WATCH_AD_TIME_INIT", 0L);
        // 重置退出广告使用时间
        long currentTime = System.currentTimeMillis();
        long elapsedTime = Math.abs(currentTime - initTime);
        long watchTime = watchAdTime;
        if (watchTime != 0L && elapsedTime > watchTime) {
            initTime = 0L;
            watchAdTime = 0L;
            prefs.edit().putLong("KEY_WATCH_AD_TIME", 0L).apply();
            prefs.edit().putLong("KEY_WATCH_AD_TIME_INIT", 0L).apply();
        }
    }

    /**
     * @description 单例模式获取实例
     */
    public static RewardState getInstance() {
        if (instance == null) {
            instance = new RewardState();
        }
        return instance;
    }

    /**
     * @description 获取剩余时间
     */
    public long getRemainingTime() {
        long elapsedTime = Math.abs(System.currentTimeMillis() - initTime);
        return (-1 == Long.valueOf(watchAdTime).compareTo(0L)) ? 0L : ((elapsedTime - watchAdTime < 0) ? (Math.abs(watchAdTime - elapsedTime)) : 0);
    }

    public long getWatchedTime() {
        return prefs.getLong("KEY_WATCH_AD", 0L);
    }

    public boolean hasValidAdAccess() {
        // 获取当前时间和观看广告时间
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - initTime;
        long elapsedTime = Math.abs(diff);
        long watchTime = watchAdTime;

        // 判断是否有效
        boolean isValid = elapsedTime < watchTime;

        // 如果无效且观看广告时间大于0，则进行重置
        if (!isValid && watchTime > 0L) {
            watchAdTime = 0L;
            initTime = 0L;
            prefs.edit().putLong("KEY_WATCH_AD_TIME", 0L).apply();
            prefs.edit().putLong("KEY_WATCH_AD_TIME_INIT", 0L).apply();
        }

        // 返回结果
        return isValid;
    }
}
