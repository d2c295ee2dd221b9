/*
 * Holds one shared ComposableLambdaBox wrapping the LogoContent singleton, created once when the
 * class initialises.
 */
package ru.evtatia.sdk.auth.ui.compose;

import unnamed.ComposableLambdaBox;

public abstract class ContentLambdaHolder {

    public static final ComposableLambdaBox composableLambda;

    static {
        composableLambda = new ComposableLambdaBox(-1878317959, false, LogoContent.instance);
    }

}
