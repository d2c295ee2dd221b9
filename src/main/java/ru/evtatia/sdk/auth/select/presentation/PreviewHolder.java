/*
 * Keeps one shared composable lambda that renders NewAccountHeader through PreviewInvoker.
 */
package ru.evtatia.sdk.auth.select.presentation;

import unnamed.ComposableLambdaHolder;

public abstract class PreviewHolder {
    public static final ComposableLambdaHolder headerLambda = new ComposableLambdaHolder(-279932028, false, PreviewInvoker.INSTANCE);
}
