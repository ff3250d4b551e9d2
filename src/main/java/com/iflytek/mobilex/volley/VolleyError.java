/*
 * Base exception of a failed request, built from either a message or a cause.
 */
package com.iflytek.mobilex.volley;

/**
 * A failed request.
 */
public class VolleyError extends Exception {

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
