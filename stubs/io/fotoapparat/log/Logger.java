// Stand-in for the Fotoapparat 1.x camera library (not served): a log sink.
package io.fotoapparat.log;

public interface Logger {
    void log(String message);
}
