/*
 * Lazy factory for the screen size as a string, built from the display metrics of the providers'
 * context.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScreenSizeProvider extends Lambda implements Function0 {
    public final DeviceProviders providers;

    public ScreenSizeProvider(DeviceProviders deviceProviders) {
        super(0);
        this.providers = deviceProviders;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DisplayMetrics displayMetrics = this.providers.context.getResources().getDisplayMetrics();
        // Height comes first: a portrait display 1080 pixels wide and 2400 tall gives "2400x1080".
        return displayMetrics.heightPixels + "x" + displayMetrics.widthPixels;
    }
}
