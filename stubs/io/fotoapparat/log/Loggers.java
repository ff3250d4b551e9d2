// Stand-in for the Fotoapparat 1.x camera library (not served): logcat, file and combined loggers.
package io.fotoapparat.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Loggers {

    public static Logger logcat() {
        return message -> Log.d("Fotoapparat", message);
    }

    /** Appends each message as a line to files/fotoapparat.log. */
    public static Logger fileLogger(Context context) {
        final File file = new File(context.getExternalFilesDir(null) != null
                ? context.getExternalFilesDir(null) : context.getFilesDir(), "fotoapparat.log");
        return message -> {
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(message + "\n");
            } catch (IOException ignored) {
                // logging must never break the camera
            }
        };
    }

    public static Logger loggers(final Logger... loggers) {
        return message -> {
            for (Logger logger : loggers) {
                logger.log(message);
            }
        };
    }
}
