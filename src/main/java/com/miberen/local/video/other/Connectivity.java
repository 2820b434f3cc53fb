/*
 * Estimates how fast the current network is, in kbps, using the Android connectivity services, and
 * compares that estimate with a caller's threshold. Both methods ask ConnectivityManager for the
 * active network and stop early when there is none or it is not connected. Wi-Fi speed is
 * WifiInfo's link speed in Mbps multiplied by 1024. Mobile speed comes from the radio subtype,
 * looked up in a fixed table that holds the low end of each range. Each method carries its own
 * copy of that table, so editing one leaves the other unchanged.
 */
package com.miberen.local.video.other;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Holds no state. Both methods are static and use the Context only to reach system services.
 */
public class Connectivity {

    // Estimated speed of the active network in kbps, 0 if not connected or unknown
    public static int getNetworkSpeed(Context context){
        // getActiveNetworkInfo returns null when there is no default network, which the check
        // below handles.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        int returnVal = 0;
        if (networkInfo != null && networkInfo.isConnected()) {
            int type = networkInfo.getType();
            int subtype = networkInfo.getSubtype();
            if (type == ConnectivityManager.TYPE_WIFI){
                WifiManager mainWifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo currentWifi = mainWifi.getConnectionInfo();
                // For example, a 72 Mbps link gives 72 * 1024 = 73728 kbps.
                returnVal = (currentWifi.getLinkSpeed()) * 1024;
            }
            else if (type == ConnectivityManager.TYPE_MOBILE){
                // Each known subtype maps to the low end of its range; for example, HSDPA gives 2
                // * 1024 = 2048 kbps.
                switch (subtype){
                    // This case returns at once instead of breaking, which gives the same 50 that
                    // the break path would.
                    case TelephonyManager.NETWORK_TYPE_1xRTT: return 50; // ~ 50-100 kbps
                    case TelephonyManager.NETWORK_TYPE_CDMA: returnVal = 14; break; // ~ 14-64 kbps
                    case TelephonyManager.NETWORK_TYPE_EDGE: returnVal = 50; break; // ~ 50-100 kbps
                    case TelephonyManager.NETWORK_TYPE_EVDO_0: returnVal = 400; break; // ~ 400-1000 kbps
                    case TelephonyManager.NETWORK_TYPE_EVDO_A: returnVal = 600; break; // ~ 600-1400 kbps
                    case TelephonyManager.NETWORK_TYPE_GPRS: returnVal = 100; break; // ~ 100 kbps
                    case TelephonyManager.NETWORK_TYPE_HSDPA: returnVal = 2 * 1024; break; // ~ 2-14 Mbps
                    case TelephonyManager.NETWORK_TYPE_HSPA: returnVal = 700; break; // ~ 700-1700 kbps
                    case TelephonyManager.NETWORK_TYPE_HSUPA: returnVal = 1 * 1024; break; // ~ 1-23 Mbps
                    case TelephonyManager.NETWORK_TYPE_UMTS: returnVal = 400; break; // ~ 400-7000 kbps
                    case TelephonyManager.NETWORK_TYPE_HSPAP: returnVal = 10 * 1024; break; // ~ 10-20 Mbps
                    case TelephonyManager.NETWORK_TYPE_EHRPD: returnVal = 1 * 1024; break; // ~1-2 Mbps
                    case TelephonyManager.NETWORK_TYPE_EVDO_B: returnVal = 5 * 1024; break; // ~ 5 Mbps
                    case TelephonyManager.NETWORK_TYPE_LTE: returnVal = 10 * 1024; break; // ~ 10+ Mbps
                    case TelephonyManager.NETWORK_TYPE_IDEN: returnVal = 25; break; // ~25 kbps
                    // Unlisted subtypes give 0, and so does any network type other than Wi-Fi or
                    // mobile, because returnVal keeps its starting 0.
                    default: returnVal = 0;
                }
            }
        }
        return returnVal;
    }


    /**
     * Returns whether the active network's estimated speed, in kbps, meets connectedToBeFastAbove.
     * With no connected network the result is false; otherwise the subtype table decides, and
     * networks it cannot rate are counted as fast.
     */
    public static boolean isConnectedFast(Context context, int connectedToBeFastAbove) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // This is fetched before the connection check, but only the Wi-Fi branch uses it.
        WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (info != null && info.isConnected()) {
            int netType = info.getType();
            int netSubtype = info.getSubtype();
            if (netType == ConnectivityManager.TYPE_WIFI) {
                WifiInfo wifiInfo = wifiMan.getConnectionInfo();
                // The comparison is strict: with a threshold of 1024, a 1 Mbps link gives 1024 >
                // 1024, which is false.
                return (wifiInfo.getLinkSpeed()) * 1024 > connectedToBeFastAbove;
            } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                // Mobile cases compare with >=; for example, a threshold of 700 on HSPA gives 700
                // >= 700, which is true, while EDGE gives 50 >= 700, which is false.
                switch (netSubtype) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        return 50 >= connectedToBeFastAbove; // ~ 50-100 kbps
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        return 14 >= connectedToBeFastAbove; // ~ 14-64 kbps
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        return 50 >= connectedToBeFastAbove; // ~ 50-100 kbps
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        return 400 >= connectedToBeFastAbove; // ~ 400-1000 kbps
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        return 600 >= connectedToBeFastAbove; // ~ 600-1400 kbps
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        return 100 >= connectedToBeFastAbove; // ~ 100 kbps
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        return 2 * 1024 >= connectedToBeFastAbove; // ~ 2-14 Mbps
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        return 700 >= connectedToBeFastAbove; // ~ 700-1700 kbps
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        return 1 * 1024 >= connectedToBeFastAbove; // ~ 1-23 Mbps
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        return 400 >= connectedToBeFastAbove; // ~ 400-7000 kbps
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        return 1 * 1024 >= connectedToBeFastAbove; // ~ 1-2 Mbps
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        return 5 * 1024 >= connectedToBeFastAbove; // ~ 5 Mbps
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return 10 * 1024 >= connectedToBeFastAbove; // ~ 10-20 Mbps
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return 25 >= connectedToBeFastAbove; // ~25 kbps
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return 10 * 1024 >= connectedToBeFastAbove; // ~ 10+ Mbps
                    // Unknown
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    // Unknown and unlisted subtypes are treated as fast, whereas getNetworkSpeed
                    // reports 0 kbps for them.
                    default:
                        return true;
                }
            } else {
                // Connected network types other than Wi-Fi and mobile, such as Ethernet, also
                // count as fast.
                return true;
            }
        } else {
            return false;
        }
    }

}
