/*
 * Builds a transition from the factory it receives: a tween of 250 with 0 as its second argument
 * and the default slide offset. A new spec is made on each call.
 */
package ru.evtatia.sdk.auth.router.animation;

import kotlin.jvm.functions.Function1;

import unnamed.AnimationSpecsKt;
import unnamed.SlideOffsets;
import unnamed.StateFlowFactory2;

public final class FadeTransition implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        StateFlowFactory2 stateFlowFactory2 = (StateFlowFactory2) obj;
        return stateFlowFactory2.createFlow(0, AnimationSpecsKt.tween(250, 0, null, 6), SlideOffsets.defaultOffset);
    }
}
