// Stand-in for the ImagePicker library (com.lzy.imagepicker, not served): hands large data (the image
// list) from a caller to a picker screen without putting it in the Intent.
package com.lzy.imagepicker;

import java.util.HashMap;
import java.util.Map;

public final class ImageDataHolder {
    private static final ImageDataHolder INSTANCE = new ImageDataHolder();

    private final Map<String, Object> data = new HashMap<>();

    private ImageDataHolder() {
    }

    public static ImageDataHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void saveImages(String id, Object object) {
        data.put(id, object);
    }

    /** Returns the data saved under id and forgets it. */
    public synchronized Object retrieve(String id) {
        return data.remove(id);
    }
}
