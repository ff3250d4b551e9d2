/*
 * Hands out lazily built Retrofit proxies for the app's service interfaces, all aimed at one
 * platform base URL and all decoding replies with Gson. Callers get the one shared manager through
 * getInstance and then ask it for a service. The first request for a service builds a new
 * OkHttpClient and Retrofit instance and caches the proxy in a field, and later requests return
 * that cached proxy. Some accessors add the shared HeadInterceptor to their client and others use
 * a bare client, so the accessor a caller picks decides whether that interceptor runs.
 */
package com.elsavan.examination.base;

import com.elsavan.examination.configs.applyOptions.HeadInterceptor;
import com.elsavan.examination.mvp.model.service.CommonHydraService;
import com.elsavan.examination.mvp.model.service.CommonService;
import com.elsavan.examination.mvp.model.service.DateTimeService;
import com.elsavan.examination.mvp.model.service.DownloadService;
import com.elsavan.examination.mvp.model.service.LoginAttachFunService;
import com.elsavan.examination.mvp.model.service.LogoutService;
import com.elsavan.examination.mvp.model.service.ProgressService;
import com.elsavan.examination.mvp.model.service.PublicSelectorService;
import com.elsavan.examination.mvp.model.service.QRCodeService;
import com.elsavan.examination.mvp.model.service.ResetInitialPwdService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    /**
     * Cached proxies, one per service, each null until its accessor first runs and never cleared
     * afterwards; codeService holds the LoginAttachFunService proxy.
     */
    private LoginAttachFunService codeService;
    private PublicSelectorService publicSelectorService;
    private QRCodeService qrCodeService;
    private ProgressService progressService;
    private LogoutService logoutService;
    private CommonHydraService commonHydraService;
    private ResetInitialPwdService resetInitialPwdService;
    private DownloadService downloadService;
    private CommonService commonService;
    private DateTimeService dateTimeService;

    /**
     * Base URL for every Retrofit instance built here; relative endpoint paths in the interfaces,
     * such as "platform/sso/logout", resolve against it, and Retrofit rejects a base URL whose
     * path does not end in "/".
     */
    private static final String API_URL = ServerApi.PLATFORM_SERVER;

    /**
     * Returns the holder's instance, which is created once, when this first call makes the JVM
     * initialize the holder class.
     */
    public static ApiManager getInstance() {
        return ApiManagerHolder.INSTANCE;
    }

    /**
     * Builds the logout proxy on first use with a client that has no added interceptor, so the
     * user-token header comes only from the caller's argument.
     */
    public LogoutService logoutService() {
        if (logoutService == null) {
            // Each accessor creates its own OkHttpClient, so every service proxy gets a separate
            // connection pool and dispatcher instead of sharing one.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            logoutService = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build().create(LogoutService.class);
        }
        return logoutService;
    }

    /**
     * Same build path as logoutService, with no interceptor on the client.
     */
    public CommonHydraService commonHydraService() {
        if (commonHydraService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            commonHydraService = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build().create(CommonHydraService.class);
        }
        return commonHydraService;
    }

    /**
     * Same build path with no interceptor; the proxy is cached for all later callers.
     */
    public ResetInitialPwdService resetInitialPwdService() {
        if (resetInitialPwdService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            resetInitialPwdService = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build().create(ResetInitialPwdService.class);
        }
        return resetInitialPwdService;
    }

    /**
     * Adds HeadInterceptor before building; the download endpoints return raw ResponseBody, which
     * Retrofit passes through without the Gson converter.
     */
    public DownloadService downloadService() {
        if (downloadService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(HeadInterceptor.getInstance());
            downloadService = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build().create(DownloadService.class);
        }
        return downloadService;
    }

    /**
     * Same build path as downloadService with HeadInterceptor on the client; server-time replies
     * go through Gson into BaseResponse.
     */
    public DateTimeService getDateTimeService() {
        if (dateTimeService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(HeadInterceptor.getInstance());
            dateTimeService = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build().create(DateTimeService.class);
        }
        return dateTimeService;
    }

    /**
     * Client gets HeadInterceptor, and the callers also pass user-token explicitly on each
     * progress call.
     */
    public ProgressService getProgressService() {
        if (progressService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(HeadInterceptor.getInstance());
            progressService = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build().create(ProgressService.class);
        }
        return progressService;
    }

    /**
     * No interceptor here; the avatar upload sends its user-token header only from the caller's
     * argument.
     */
    public CommonService commonService() {
        if (commonService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            commonService = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build().create(CommonService.class);
        }
        return commonService;
    }


    /**
     * The LoginAttachFunService proxy is cached in codeService, and its client gets
     * HeadInterceptor.
     */
    public LoginAttachFunService getLoginAttachService() {
        if (codeService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(HeadInterceptor.getInstance());
            codeService = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build().create(LoginAttachFunService.class);
        }
        return codeService;
    }


    /**
     * Client with HeadInterceptor; the built proxy is reused by every later caller.
     */
    public PublicSelectorService getPublicSelectorService() {
        if (publicSelectorService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(HeadInterceptor.getInstance());
            publicSelectorService = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build().create(PublicSelectorService.class);
        }
        return publicSelectorService;
    }

    /**
     * Same pattern with HeadInterceptor, cached in qrCodeService.
     */
    public QRCodeService getQrCodeService() {
        if (qrCodeService == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(HeadInterceptor.getInstance());
            qrCodeService = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build().create(QRCodeService.class);
        }
        return qrCodeService;
    }


    /**
     * Private so the holder's INSTANCE is the only ApiManager; services are built lazily by the
     * accessors, not here.
     */
    private ApiManager() {

    }


    /**
     * Initialization-on-demand holder: this class is initialized only when getInstance first reads
     * INSTANCE, and class initialization runs once, so one manager is created without explicit
     * locking.
     */
    private static class ApiManagerHolder {
        final private static ApiManager INSTANCE = new ApiManager();
    }

}
