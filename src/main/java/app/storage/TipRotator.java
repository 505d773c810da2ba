package app.storage;

import java.util.ArrayList;

public class TipRotator {

    public static final ArrayList<String> tips = new ArrayList<>();

    public static volatile int tipIndex = 0;

    public static String nextTip() {
        try {
            String tip = tips.get(tipIndex % tips.size());
            tipIndex++;
            return tip;
        } catch (Throwable t) {
            t.printStackTrace();
            return "";
        }
    }
}
