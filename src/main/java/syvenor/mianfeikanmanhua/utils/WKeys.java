/*
 * Wraps one private SharedPreferences file behind static getters and setters, one pair per key.
 * init must run before any of them, because sp stays null until then. Every value is kept as a
 * string, and each getter supplies its own default when the key is absent. Writes use apply, so
 * they take effect in memory at once and reach disk later.
 */
package syvenor.mianfeikanmanhua.utils;

import android.content.Context;
import android.content.SharedPreferences;

import syvenor.mianfeikanmanhua.MimaActivity;

/**
 * The app's stored values. The Application hands over its context at start.
 */
public class WKeys {
    private static final String QUERENSHURUMIMA = "querenshurumimastatus";
    private static final String MIMA = "mima";
    private static final String QINGSHAONIANMOSHI = "qingshaonianmoshistatus";
    private static final String CSJORGDT = "csjorgdtstatus";
    private static final String ELEVENURL = "elevenurl";

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("wkeys", Context.MODE_PRIVATE);
    }

    /** Teen mode is off while this equals MimaActivity.QUEREN_MIMA. */
    public static String getquerenshurumimastatus() {
        // The default is QUEREN_MIMA, so a fresh install starts with teen mode off.
        return sp.getString(QUERENSHURUMIMA, String.valueOf(MimaActivity.QUEREN_MIMA));
    }

    public static void putquerenshurumimastatus(String status) {
        sp.edit().putString(QUERENSHURUMIMA, status).apply();
    }

    public static String getmima() {
        // Stays empty until MimaActivity saves the first password.
        return sp.getString(MIMA, "");
    }

    public static void putmima(String mima) {
        sp.edit().putString(MIMA, mima).apply();
    }

    /** "1" once the teen-mode notice has been shown. */
    public static String getqingshaonianmoshistatus() {
        return sp.getString(QINGSHAONIANMOSHI, "0");
    }

    public static void putqingshaonianmostatus(String status) {
        sp.edit().putString(QINGSHAONIANMOSHI, status).apply();
    }

    public static String getcsjorgdtstatus() {
        return sp.getString(CSJORGDT, "1");
    }

    /** The reader's site: host and path, without scheme. */
    public static String getelevenurl() {
        return sp.getString(ELEVENURL, "m.migudm.cn");
    }

    public static void putelevenurl(String url) {
        sp.edit().putString(ELEVENURL, url).apply();
    }
}
