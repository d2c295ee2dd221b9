/*
 * Layout callback that turns a node's measured size into a ratio and writes it to the progress
 * state. totalWidth is fixed at construction.
 */
package ru.evtatia.sdk.auth.ui.compose;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import unnamed.NodeCoordinates;
import kotlin.Unit;

public final class SliderValueHandler implements Function1 {
    public SliderValueHandler(float totalWidth, MutableState progress) {
        this.totalWidth = totalWidth;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object coords) {
        NodeCoordinates node = (NodeCoordinates) coords;
        node.getClass();
        long coordinates = node.getSize();
        // The upper 32 bits of the packed size hold the first dimension
        Float ratio = (int) (coordinates >> 32) * 0.5F / totalWidth;
        progress.setValue(ratio);
        return Unit.INSTANCE;
    }

    public final float totalWidth;
    public final MutableState progress;
}
