package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PassportComposables {
    /**
     * Single shared wrapper; every use reuses the one PassportHeaderContent instance.
     */
    public static final ComposableLambdaImpl headerContent = new ComposableLambdaImpl(1811639612, false, PassportHeaderContent.INSTANCE);
}
