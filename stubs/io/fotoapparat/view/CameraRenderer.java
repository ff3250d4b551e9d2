// Stand-in for the Fotoapparat 1.x camera library (not served): a surface the preview is drawn on.
package io.fotoapparat.view;

public interface CameraRenderer {
}
