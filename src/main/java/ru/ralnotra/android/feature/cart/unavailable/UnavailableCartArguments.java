/*
 * Reads the Args parcelable stored under "arguments", using the class-checked getParcelable
 * overload on API 33 and later and the untyped overload before that.
 */
package ru.ralnotra.android.feature.cart.unavailable;

import android.os.Build;
import android.os.Bundle;

public final class UnavailableCartArguments {
    public static Object readArguments(Bundle bundle) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? bundle.getParcelable("arguments", UnavailableCartFragment.Args.class)
                : bundle.getParcelable("arguments");
    }
}
