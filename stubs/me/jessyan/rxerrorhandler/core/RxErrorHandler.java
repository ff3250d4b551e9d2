// Stand-in for the RxErrorHandler library (not served): routes errors to its ResponseErrorListener
// together with the context it was built with.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    private RxErrorHandler(Builder builder) {
        this.mContext = builder.context;
        this.mResponseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Hands the error to the listener. */
    public void handleError(Throwable throwable) {
        mResponseErrorListener.handleResponseError(mContext, throwable);
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener responseErrorListener = ResponseErrorListener.EMPTY;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener == null ? ResponseErrorListener.EMPTY : responseErrorListener;
            return this;
        }

        /**
         * Builds without checks; the library's build throws when the context or listener is
         * missing, while here a null listener becomes EMPTY.
         */
        public RxErrorHandler build() {
            return new RxErrorHandler(this);
        }
    }
}
