/*
 * Holds four shared transition values, built once when the class loads, so every user reads the
 * same instances.
 */
package ru.evtatia.sdk.auth.router.animation;

import unnamed.CategoryQueryFunction;
import unnamed.Mapper;
import unnamed.TransitionLambda;

public abstract class AnimationSpecs {

    public static final TransitionLambda slideInSpec = new TransitionLambda(3);
    public static final FadeTransition fadeInSpec = new FadeTransition();
    public static final Mapper slideOutSpec = new Mapper(2);
    public static final CategoryQueryFunction fadeOutSpec = new CategoryQueryFunction(1);
}
