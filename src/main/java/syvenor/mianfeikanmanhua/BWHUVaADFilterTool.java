package syvenor.mianfeikanmanhua;

import android.content.Context;
import android.net.Uri;

/**
 * Tells the reader which requests are ads: image ads, answered with the asset muurl, and other
 * ads, answered with nothing. The ad hosts are string-array resources.
 */
public class BWHUVaADFilterTool {
    public static String muurl = "adfilter.png";

    public static boolean bUVXhassAdtih(Context context, String url) {
        return isFromHosts(context, R.array.image_ad_hosts, url);
    }

    public static boolean UVhassAd(Context context, String url) {
        return isFromHosts(context, R.array.ad_hosts, url);
    }

    /** True when the url's host is one of the listed hosts or lies under one. */
    private static boolean isFromHosts(Context context, int hostsId, String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) return false;
        for (String adHost : context.getResources().getStringArray(hostsId)) {
            if (host.equals(adHost) || host.endsWith("." + adHost)) return true;
        }
        return false;
    }
}
