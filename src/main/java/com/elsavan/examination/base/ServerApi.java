/*
 * Holds the server addresses for each environment and picks the production one for each service.
 * The nested interfaces list one constant per environment, and the static fields at the top copy
 * each interface's PRODUCT entry. Those fields are non-final, so switching environment means
 * assigning another interface constant to them at runtime or changing the initializer.
 * PLATFORM_PORT and SSO_PORT are name strings, not numeric ports.
 */
package com.elsavan.examination.base;

public class ServerApi {
    public static final String PLATFORM_PORT = "platform";
    public static final String SSO_PORT = "sso";
    /**
     * The success code is a String, unlike the int codes in ResultCode, so it must be compared
     * with equals rather than ==.
     */
    public static final String RequestSuccess = "1000";

    /**
     * The platform and SSO PRODUCT values are the same base address, so both services resolve to
     * one host unless one of the fields is reassigned.
     */
    public static String PLATFORM_SERVER = PlatformRouter.PRODUCT;
    public static String SSO_SERVER = SSORouter.PRODUCT;

    /**
     * H5Router.PRODUCT is not a compile-time constant, so reading it here initializes H5Router and
     * fixes its timestamp suffix once; e.g. if currentTimeMillis returns 12345 at that moment,
     * every later read of H5_SERVER ends in t=12345.
     */
    public static String H5_SERVER = H5Router.PRODUCT;
    public static String PUSH_SERVER = PUSH_URL.PRODUCT;
    public static String QRCODE_SERVER = QRCODE_URL.PRODUCT;

    public static String AppChannel = APP_CHANNEL.PRODUCT;

    /**
     * AI anchors (digital humans): the text-to-video websocket session and the WebRTC play
     * request, one host per anchor.
     */
    public static String AI_PLAY_ANCHOR_WS = "ws://203.0.113.2:2135";
    /**
     * These fields are non-final and not tied to the routers below, so switching the environment
     * fields above does not move these addresses.
     */
    public static String AI_PLAY_ANCHOR_RTC = "http://203.0.113.2:11985";
    public static String AI_SYN_ANCHOR_WS = "ws://203.0.113.10:2135";
    public static String AI_SYN_ANCHOR_RTC = "http://203.0.113.10:11985";

    /**
     * Only PRODUCT is read in this class; DEBUG is the other value AppChannel can be set to.
     */
    interface APP_CHANNEL {
        String PRODUCT = "product";
        String DEBUG = "debug";
    }

    /**
     * app推送连接
     */
    interface PUSH_URL {
        String PRODUCT = "http://push.pushcloud.example/push/";
        String TEST = "http://pretest.pushcloud.example/push/";
    }

    /**
     * 分享二维码地址
     */
    interface QRCODE_URL {
        /**
         * Each entry ends with invitationCode=, so a code is appended directly and nothing here
         * encodes it.
         */
        String PRODUCT = "https://h5.learnhub.example/experienceApplication?invitationCode=";
        String TEST = "https://test-h5.learnhub.example/experienceApplication?invitationCode=";
        String DEMO = "https://uat-h5.learnhub.example/experienceApplication?invitationCode=";
        String DEV = "http://10.41.170.164:9092/experienceApplication?invitationCode=";
    }


    /**
     * The DEV and DEV_NET values here also appear under SSORouter, so in those setups both routers
     * point at one server.
     */
    public interface PlatformRouter {

        //本地平台域名
        String TESTER_LOCAL = "http://10.4.63.177:9010";
        String DEMO = "http://10.4.63.104:9010";
        //研发服务器地址
        String DEV = "http://10.41.170.230:9020";  //测试服部署
        //外网测试域名
        String TESTER_NET = "http://203.0.113.10:9411";
        String DEV_NET = "http://203.0.113.10:9422";
        String ALI = "https://test-api.learnhub.example";
        //生产域名
        String PRODUCT = "https://api.learnhub.example";
        String PRODUCT_PEIXUN = "http://203.0.113.20:9020";
        String DEMO_NEW = "https://uat-api.learnhub.example";
    }

    public interface SSORouter {
        //本地平台域名
        String TESTER_LOCAL = "http://10.4.63.177:9007";
        String DEMO = "http://10.4.63.104:9007";
        //外网测试域名
        String TESTER_NET = "http://203.0.113.10:9410";
        //研发服务器地址
        String DEV = "http://10.41.170.230:9020";  //测试服部署
        String DEV_NET = "http://203.0.113.10:9422";
        String ALI = "https://test-api.learnhub.example";

        //生产域名
        String PRODUCT = "https://api.learnhub.example";
        String PRODUCT_PEIXUN = "http://203.0.113.20:9020";
        String DEMO_NEW = "https://uat-api.learnhub.example";
    }

    /**
     * Each entry ends with a hash route and a t= query whose value is computed once, when this
     * interface is initialized, so the suffix does not change within one process.
     */
    public interface H5Router {
        //本地H5域名
        String TESTER_LOCAL = "http://10.4.63.177:9013/#/?t=" + System.currentTimeMillis();
        //外网测试域名
        String TESTER_NET_1 = "http://203.0.113.10:9421/#/?t=" + System.currentTimeMillis();
        String TESTER_NET_2 = "http://203.0.113.10:9413/#/?t=" + System.currentTimeMillis();
        //研发服域名
        String YD_DEV = "http://10.41.165.129:8080/#/?t=" + System.currentTimeMillis();
        String YK_DEV = "http://10.41.166.23:8080/#/?t=" + System.currentTimeMillis();
        String DEV = "http://10.41.170.230:9013/#/?t=" + System.currentTimeMillis();
        String ZW_DEV = "http://10.41.165.12:8080/#/?t=" + System.currentTimeMillis();
        String BY_DEV = "http://10.41.165.10:8080/#/?t=" + System.currentTimeMillis();
        String WY_DEV = "http://10.41.165.144:8080/#/?t=" + System.currentTimeMillis();
        String LG_DEV = "http://10.41.165.24:8080/#/?t=" + System.currentTimeMillis();
        String DEMO = "http://10.4.63.104:9013/#/?t=" + System.currentTimeMillis();
        String H5_SERVER_LOCALTEST = "http://10.4.60.46:5500/#/?t=" + System.currentTimeMillis();
        String DEMO_NEW = "https://uat-mobile.learnhub.example/#/?t=" + System.currentTimeMillis();
        //外网测试域名
        String ALI = "https://test-mobile.learnhub.example/#/?t=" + System.currentTimeMillis();
        //生产域名
        String PRODUCT = "https://mobile.learnhub.example/#/?t=" + System.currentTimeMillis();
        String PRODUCT_PEIXUN = "http://203.0.113.20:9013/#/?t=" + System.currentTimeMillis();
    }
}
