// Stand-in for the Fotoapparat 1.x camera library (not served): picks one value out of the available ones.
package io.fotoapparat.parameter.selector;

public interface SelectorFunction<Input, Output> {
    Output select(Input input);
}
