// Stand-in for the Fotoapparat 1.x camera library (not served): a result handed to its callback on the main thread.
package io.fotoapparat.result;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<T> {

    public interface Callback<T> {
        void onResult(T result);
    }

    private final T value;

    PendingResult(T value) {
        this.value = value;
    }

    public void whenAvailable(final Callback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(value));
    }
}
