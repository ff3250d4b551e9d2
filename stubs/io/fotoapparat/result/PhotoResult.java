// Stand-in for the Fotoapparat 1.x camera library (not served): a taken photo (JPEG bytes).
package io.fotoapparat.result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoResult {

    private final byte[] jpeg;

    public PhotoResult(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    /** Writes the JPEG to the file; the result is available once it is written. */
    public PendingResult<Void> saveToFile(File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return new PendingResult<>(null);
    }
}
