// Stand-in for the Fotoapparat 1.x camera library (not served): camera lens positions.
package io.fotoapparat.parameter;

public enum LensPosition {
    FRONT, BACK, EXTERNAL
}
