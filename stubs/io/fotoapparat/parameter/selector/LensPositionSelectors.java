// Stand-in for the Fotoapparat 1.x camera library (not served): lens selectors.
package io.fotoapparat.parameter.selector;

import java.util.Collection;

import io.fotoapparat.parameter.LensPosition;

public class LensPositionSelectors {

    /** Selects the given lens when the device has it, otherwise none. */
    public static SelectorFunction<Collection<LensPosition>, LensPosition> lensPosition(final LensPosition position) {
        return available -> available.contains(position) ? position : null;
    }
}
