/*
 * Classifies the device's network connection from ConnectivityManager data: whether any network is
 * up, whether it is Wi-Fi, Ethernet or mobile data, and which carrier APN or radio subtype the
 * active network uses. Multi-network checks go through getAllNetworkInfo, which uses the
 * per-Network lookup from API 21 on and the older array call before that. Single-network answers
 * use getActiveNetworkInfo. Many public methods catch every exception and return a default such as
 * false, stateNotConnect or the wifi string, so callers get a value rather than an error. The
 * nested ApnType and NetworkType classes hold the string and integer codes these methods return
 * and compare.
 */
package com.iflytek.drippush.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class ApnUtils {
    /**
     * Besides meaning Wi-Fi, this is what getApnType returns whenever the detailed form is not
     * requested and nothing matches, or when detection throws.
     */
    private static final String WIFI_TYPE = "wifi";
    private static final String UNKNOWN_TYPE = "unknown";
    private static final String TAG = "Drip-NetworkUtils";

    private ApnUtils() {
    }

    /**
     * Reads the system airplane-mode setting: 1 means on. Any other value, or a failed read such
     * as a missing setting, gives false.
     */
    public static boolean isAirPlaneModeOn(final Context pContext) {
        boolean result = false;
        try {
            int mode = Settings.System.getInt(
                    pContext.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON);
            if (mode == 1) {
                result = true;
            }
        } catch (Exception pE) {
        }
        return result;
    }

    /**
     * Any connected Wi-Fi network in the list wins first. Otherwise the active network's extra
     * info is lowercased and matched by substring against APN names, in the order below. pDetailed
     * picks the fallback: true gives unknown, false gives wifi. Example: extra info "3GNET"
     * becomes "3gnet" and returns g3net when detailed, uninet otherwise.
     */
    public static String getApnType(final Context pContext, boolean pDetailed) {

        try {

            NetworkInfo[] networkInfos = getAllNetworkInfo(pContext);
            if (networkInfos != null && networkInfos.length > 0) {
                for (NetworkInfo info : networkInfos) {
                    if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI) {
                        return WIFI_TYPE;
                    }
                }
            }

            NetworkInfo networkInfo = getActiveNetworkInfo(pContext);

            if ((networkInfo == null)) {
                if (pDetailed) {
                    return UNKNOWN_TYPE;
                }
                return WIFI_TYPE;
            }

            if (!networkInfo.isAvailable()) {
                if (pDetailed) {
                    return UNKNOWN_TYPE;
                }
                return WIFI_TYPE;
            }

            final String extra = networkInfo.getExtraInfo();
            if (extra != null) {
                // A fixed locale keeps the lowercase mapping independent of the device's default
                // locale, so the substring checks behave the same on every device.
                String extraInfo = extra.toLowerCase(Locale.CHINA);
                // 电信
                if (extraInfo.contains("ctnet")) {
                    return ApnType.CTNET;
                }
                if (extraInfo.contains("ctwap")) {
                    return ApnType.CTWAP;
                }
                // 移动
                if (extraInfo.contains("cmnet")) {
                    return ApnType.CMNET;
                }
                if (extraInfo.contains("cmwap")) {
                    return ApnType.CMWAP;
                }

                // unicom
                if (extraInfo.contains("3gnet")) {
                    if (pDetailed) {
                        return ApnType.G3NET;

                    } else {
                        return ApnType.UNINET;
                    }
                }
                if (extraInfo.contains("3gwap")) {
                    if (pDetailed) {
                        return ApnType.G3WAP;
                    } else {
                        return ApnType.UNIWAP;
                    }
                }

                if (extraInfo.contains("uninet")) {
                    return ApnType.UNINET;
                }
                if (extraInfo.contains("uniwap")) {
                    return ApnType.UNIWAP;
                }

                // 其它情况下先按上网卡类接连接尝试
                if (pDetailed) {
                    return UNKNOWN_TYPE;
                } else {
                    return WIFI_TYPE;
                }
            } else {
                // 未知网络按连接上网卡方式尝试连接
                if (pDetailed) {
                    return UNKNOWN_TYPE;
                } else {
                    return WIFI_TYPE;
                }
            }

        } catch (Exception pE) {
        }

        // This line is reached only when an exception was thrown above, since every path inside
        // the try returns.
        return WIFI_TYPE;

    }

    /**
     * The three possible results of getNetworkState.
     */
    public enum NetWorkState {
                stateNotConnect,
                stateWIFI,
                stateMobile
    }

    /**
     * String labels returned by getApnType. WIFI and UNKNOW hold the same text as the outer
     * WIFI_TYPE and UNKNOWN_TYPE.
     */
    public static class ApnType {
        public static final String CTNET = "ctnet";
        public static final String CTWAP = "ctwap";
        public static final String CMNET = "cmnet";
        public static final String CMWAP = "cmwap";

        public static final String WIFI = "wifi";
        public static final String UNIWAP = "uniwap";
        public static final String UNINET = "uninet";

        public static final String UNKNOW = "unknown";

        public static final String G3NET = "g3net";
        public static final String G3WAP = "g3wap";

        /**
         * This is a substring test, so every label containing wap counts (ctwap, cmwap, uniwap,
         * g3wap). Null gives false.
         */
        public static boolean isWap(final String user) {
            if (user == null) {
                return false;
            }
            return user.contains("wap");
        }
    }

    /**
     * A connected Wi-Fi network returns stateWIFI at once. Any other connected type, including
     * Ethernet or VPN, sets stateMobile, and the scan continues in case Wi-Fi appears later. No
     * connected network, a null list or an exception leaves stateNotConnect.
     */
    public static NetWorkState getNetworkState(
            final Context pContext) {
        NetWorkState rst = NetWorkState.stateNotConnect;

        try {
            NetworkInfo[] networkInfos = getAllNetworkInfo(pContext);

            if (networkInfos != null && networkInfos.length > 0) {
                for (NetworkInfo info : networkInfos) {
                    if (info != null && info.isConnected()) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            return NetWorkState.stateWIFI;
                        } else {
                            rst = NetWorkState.stateMobile;
                        }
                    }
                }
            }
        } catch (Exception pE) {
        }
        return rst;
    }

    /**
     * The codes 0 to 15 have the same values as the platform radio subtypes that
     * NetworkInfo.getSubtype reports, plus one local code for Wi-Fi.
     */
    public static class NetworkType {
        /**
         * Network type is unknown
         */
        public static final int NETWORK_TYPE_UNKNOWN = 0;
        /**
         * Current network is GPRS
         */
        public static final int NETWORK_TYPE_GPRS = 1;
        /**
         * Current network is EDGE
         */
        public static final int NETWORK_TYPE_EDGE = 2;
        /**
         * Current network is UMTS
         */
        public static final int NETWORK_TYPE_UMTS = 3;
        /**
         * Current network is CDMA: Either IS95A or IS95B
         */
        public static final int NETWORK_TYPE_CDMA = 4;
        /**
         * Current network is EVDO revision 0
         */
        public static final int NETWORK_TYPE_EVDO_0 = 5;
        /**
         * Current network is EVDO revision A
         */
        public static final int NETWORK_TYPE_EVDO_A = 6;
        /**
         * Current network is 1xRTT
         */
        public static final int NETWORK_TYPE_1xRTT = 7;
        /**
         * Current network is HSDPA
         */
        public static final int NETWORK_TYPE_HSDPA = 8;
        /**
         * Current network is HSUPA
         */
        public static final int NETWORK_TYPE_HSUPA = 9;
        /**
         * Current network is HSPA
         */
        public static final int NETWORK_TYPE_HSPA = 10;
        /**
         * Current network is iDen
         */
        public static final int NETWORK_TYPE_IDEN = 11;
        /**
         * Current network is EVDO revision B
         */
        public static final int NETWORK_TYPE_EVDO_B = 12;
        /**
         * Current network is LTE
         */
        public static final int NETWORK_TYPE_LTE = 13;
        /**
         * Current network is eHRPD
         */
        public static final int NETWORK_TYPE_EHRPD = 14;
        /**
         * Current network is HSPA+
         */
        public static final int NETWORK_TYPE_HSPAP = 15;

        /**
         * This value is negative, so it cannot equal any of the subtype codes above; getNetSubType
         * returns it for Wi-Fi.
         */
        public static final int NETWORK_TYPE_WIFI = -1;

        /**
         * Maps a subtype code to a display name. 0 and any code not listed, for example 16, give
         * UNKNOWN.
         */
        public static String getNetworkType(int pNetworkType) {
            switch (pNetworkType) {
                case NETWORK_TYPE_GPRS: //1
                    return "GPRS";
                case NETWORK_TYPE_EDGE://2
                    return "EDGE";
                case NETWORK_TYPE_UMTS: //3
                    return "UMTS";
                case NETWORK_TYPE_CDMA://4
                    return "CDMA";
                case NETWORK_TYPE_EVDO_0: //5
                    return "EVDO_0";
                case NETWORK_TYPE_EVDO_A://6
                    return "EVDO_A";
                case NETWORK_TYPE_1xRTT://7
                    return "1xRTT";
                case NETWORK_TYPE_HSDPA://8
                    return "HSDPA";
                case NETWORK_TYPE_HSUPA:
                    return "HSUPA";
                case NETWORK_TYPE_HSPA:
                    return "HSPA";
                case NETWORK_TYPE_IDEN:
                    return "IDEN";
                case NETWORK_TYPE_EVDO_B:
                    return "EVDO_B";
                case NETWORK_TYPE_LTE:
                    return "LTE";
                case NETWORK_TYPE_EHRPD:
                    return "EHRPD";
                case NETWORK_TYPE_HSPAP://15
                    return "HSPAP";
                case NETWORK_TYPE_WIFI:
                    return "WIFI";

                default:
                    return "UNKNOWN";
            }
        }

        /**
         * Wi-Fi, UMTS, the three EVDO revisions, HSPA+ and LTE count as fast. Every other code,
         * including HSDPA (8), HSUPA (9) and HSPA (10), returns false.
         */
        public static boolean isFastNetwork(int pNetworkType) {
            return pNetworkType == NetworkType.NETWORK_TYPE_WIFI ||
                    pNetworkType == NetworkType.NETWORK_TYPE_UMTS ||
                    pNetworkType == NetworkType.NETWORK_TYPE_HSPAP ||
                    pNetworkType == NetworkType.NETWORK_TYPE_EVDO_0 ||
                    pNetworkType == NetworkType.NETWORK_TYPE_EVDO_A ||
                    pNetworkType == NetworkType.NETWORK_TYPE_EVDO_B ||
                    pNetworkType == NetworkType.NETWORK_TYPE_LTE;
        }
    }

    /**
     * Only the active network is used: none gives unknown, Wi-Fi gives wifi, and otherwise the
     * platform's subtype name is passed through unchanged.
     */
    public static String getNetSubName(final Context pContext) {
        NetworkInfo networkInfo = getActiveNetworkInfo(pContext);
        if (networkInfo == null) {
            return UNKNOWN_TYPE;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return WIFI_TYPE;
        }
        return networkInfo.getSubtypeName();
    }

    /**
     * Returns 0 when there is no active network, -1 for Wi-Fi, and otherwise the raw platform
     * subtype. The result fits NetworkType.getNetworkType and isFastNetwork.
     */
    public static int getNetSubType(final Context pContext) {
        NetworkInfo networkInfo = getActiveNetworkInfo(pContext);
        if (networkInfo == null) {
            return 0;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_TYPE_WIFI;
        }
        return networkInfo.getSubtype();
    }

    /**
     * True as soon as any connected network is Wi-Fi, even when a different network is the active
     * one.
     */
    public static boolean isWifiNetworkType(Context pContext) {
        boolean rst = false;
        try {
            NetworkInfo[] networkInfos = getAllNetworkInfo(pContext);

            if (networkInfos != null && networkInfos.length > 0) {
                for (NetworkInfo info : networkInfos) {
                    if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI) {
                        rst = true;
                        break;
                    }
                }
            }
        } catch (Exception pE) {
        }
        return rst;
    }

    /**
     * VPN entries are skipped, so a VPN alone does not count. Any other entry in the CONNECTED
     * state makes the result true.
     */
    public static boolean isNetworkAvailable(final Context pContext) {
        boolean result = false;
        try {
            NetworkInfo[] info = getAllNetworkInfo(pContext);
            if (null != info) {
                for (int index = 0; index < info.length; index++) {
                    if (null != info[index]
                            && info[index].getType() != ConnectivityManager.TYPE_VPN) {
                        NetworkInfo.State state = info[index].getState();
                        try {
                            // If the CONNECTED enum constant cannot be resolved at run time, the
                            // fallback compares the state's name text instead.
                            if (state == NetworkInfo.State.CONNECTED) {
                                result = true;
                                break;
                            }
                        } catch (NoSuchFieldError pE) {
                            if (null != state && "CONNECTED".equalsIgnoreCase(state.name())) {
                                result = true;
                                break;
                            }
                        }
                    }
                }
            }

        } catch (Exception pE) {
        }
        return result;
    }

    /**
     * Returns null both when there is no active network and when the lookup throws, for example
     * without the network-state permission. Callers treat both cases as no network.
     */
    private static NetworkInfo getActiveNetworkInfo(Context pContext) {
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) pContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception pE) {
        }
        return activeNetworkInfo;
    }

    /**
     * 获取 NetworkInfo 列表
     *
     * @param pContext context
     * @return NetworkInfo 列表
     */
    @SuppressLint("MissingPermission")
    private static NetworkInfo[] getAllNetworkInfo(Context pContext) throws Exception {
        // getAllNetworks exists only from API 21 (LOLLIPOP), so older versions use the single
        // array call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return getAllNetworkInfoMore22(pContext);
        } else {
            return getAllNetworkInfoLess21(pContext);
        }
    }

    private static NetworkInfo[] getAllNetworkInfoLess21(Context pContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getAllNetworkInfo();
    }

    /**
     * Builds one NetworkInfo per Network. An entry can be null if its network goes away between
     * the two calls, so callers check each entry. An empty network list returns null rather than
     * an empty array, and NoSuchMethodError falls back to the older call.
     */
    @TargetApi(21)
    public static NetworkInfo[] getAllNetworkInfoMore22(Context pContext) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            if (networks == null || networks.length == 0) {
                return null;
            }
            NetworkInfo[] networkInfoArr = new NetworkInfo[networks.length];
            for (int i = 0; i < networkInfoArr.length; i++) {
                networkInfoArr[i] = connectivityManager.getNetworkInfo(networks[i]);
            }
            return networkInfoArr;
        } catch (NoSuchMethodError e) {
            return getAllNetworkInfoLess21(pContext);
        }
    }

    /**
     * True only when some non-VPN network is connected and no connected network is Wi-Fi or
     * Ethernet. Each of the three checks rescans the network list on its own.
     */
    public static boolean isDataNetWorkType(Context pContext) {
        return isNetworkAvailable(pContext) &&
                !isWifiNetworkType(pContext) &&
                !isEthernetNetworkType(pContext);
    }

    /**
     * Only GPRS (1), EDGE (2), HSUPA (9) and LTE (13) count. Other cellular subtypes, such as UMTS
     * (3), return false.
     */
    public static boolean isMobileNetwork(int pApnType) {
        return pApnType == NetworkType.NETWORK_TYPE_GPRS
                || pApnType == NetworkType.NETWORK_TYPE_EDGE
                || pApnType == NetworkType.NETWORK_TYPE_HSUPA
                || pApnType == NetworkType.NETWORK_TYPE_LTE;

    }

    /**
     * Matches the uninet, uniwap, g3net and g3wap labels that getApnType can return, whichever
     * mode produced them.
     */
    public static boolean isUnicomeNetwork(String pApnType) {

        return ApnType.UNINET.equals(pApnType) ||
                ApnType.UNIWAP.equals(pApnType) ||
                ApnType.G3NET.equals(pApnType) ||
                ApnType.G3WAP.equals(pApnType);
    }

    /**
     * The radio-subtype form accepts UMTS, HSDPA or HSPA. It compares against TelephonyManager
     * constants, whose values equal the local NetworkType codes.
     */
    public static boolean isUnicomeNetwork(int pApnType) {
        return pApnType == TelephonyManager.NETWORK_TYPE_UMTS
                || pApnType == TelephonyManager.NETWORK_TYPE_HSDPA
                || pApnType == TelephonyManager.NETWORK_TYPE_HSPA;

    }

    /**
     * Wi-Fi maps to -1 and no active network to 0, so both give false.
     */
    public static boolean isUnicomeNetwork(Context pContext) {

        return isUnicomeNetwork(getNetSubType(pContext));
    }

    /**
     * Unlike the Wi-Fi scan, this loop does not stop at the first match. The result is the same,
     * because the flag only ever turns true.
     */
    @SuppressLint("MissingPermission")
    public static boolean isEthernetNetworkType(Context pContext) {
        boolean rst = false;
        try {
            NetworkInfo[] networkInfos = getAllNetworkInfo(pContext);

            if (networkInfos != null && networkInfos.length > 0) {

                for (NetworkInfo info : networkInfos) {
                    if (info != null &&
                            info.isConnected() && info.getType() == ConnectivityManager.TYPE_ETHERNET) {

                        rst = true;
                    }
                }
            }
        } catch (Exception pE) {
        }

        return rst;
    }
}
