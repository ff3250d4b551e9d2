// Stand-in for the RetrofitUrlManager library (not served): an OkHttp interceptor that switches the
// host of each request at run time. A request carrying the "Domain-Name" header goes to the URL put
// under that name (the header is removed); other requests go to the global domain when one is set.
package me.jessyan.retrofiturlmanager;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final String GLOBAL_DOMAIN_NAME = "me.jessyan.retrofiturlmanager.globalDomainName";

    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();
    private final Interceptor mInterceptor;

    private RetrofitUrlManager() {
        this.mInterceptor = new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                return chain.proceed(processRequest(chain.request()));
            }
        };
    }

    private static class SingletonHolder {
        private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    }

    public static RetrofitUrlManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /** Adds the host-switching interceptor to the client builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    /** Requests annotated with header "Domain-Name: domainName" go to domainUrl. */
    public void putDomain(String domainName, String domainUrl) {
        synchronized (mDomainNameHub) {
            mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
        }
    }

    /** Requests without a Domain-Name header go to globalDomain. */
    public void setGlobalDomain(String globalDomain) {
        synchronized (mDomainNameHub) {
            mDomainNameHub.put(GLOBAL_DOMAIN_NAME, HttpUrl.get(globalDomain));
        }
    }

    private Request processRequest(Request request) {
        Request.Builder newBuilder = request.newBuilder();
        String domainName = request.header(DOMAIN_NAME);
        HttpUrl domainUrl;
        synchronized (mDomainNameHub) {
            if (domainName != null) {
                newBuilder.removeHeader(DOMAIN_NAME);
                domainUrl = mDomainNameHub.get(domainName);
            } else {
                domainUrl = mDomainNameHub.get(GLOBAL_DOMAIN_NAME);
            }
        }
        if (domainUrl == null) {
            return newBuilder.build();
        }
        return newBuilder.url(switchUrl(domainUrl, request.url())).build();
    }

    /** The request URL moved to the domain's scheme, host and port, under the domain's path. */
    private static HttpUrl switchUrl(HttpUrl domainUrl, HttpUrl url) {
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(domainUrl.scheme())
                .host(domainUrl.host())
                .port(domainUrl.port());
        List<String> domainSegments = domainUrl.encodedPathSegments();
        boolean hasPrefix = !(domainSegments.size() == 1 && domainSegments.get(0).isEmpty());
        if (hasPrefix) {
            StringBuilder path = new StringBuilder();
            for (String segment : domainSegments) {
                if (!segment.isEmpty()) {
                    path.append('/').append(segment);
                }
            }
            path.append(url.encodedPath());
            builder.encodedPath(path.toString());
        }
        return builder.build();
    }
}
