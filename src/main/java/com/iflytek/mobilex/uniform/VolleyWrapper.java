package com.iflytek.mobilex.uniform;

import com.iflytek.mobilex.volley.VolleyError;

/**
 * Callback types of the uniform requests.
 */
public class VolleyWrapper {

    /**
     * Result of a request, delivered on the main thread.
     */
    public interface IResponseListener {

        void onResponse(String response);

        void onError(VolleyError volleyError);
    }
}
