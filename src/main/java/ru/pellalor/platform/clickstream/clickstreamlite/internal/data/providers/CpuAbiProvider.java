/*
 * Lazy factory returning the device's preferred ABI, which is the first entry of
 * Build.SUPPORTED_ABIS.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers;

import android.os.Build;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CpuAbiProvider extends Lambda implements Function0 {
    public CpuAbiProvider(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String[] strArr = Build.SUPPORTED_ABIS;
        // A null or empty array yields "UNKNOWN" instead of failing on index 0.
        String str = (strArr == null || strArr.length == 0) ? "UNKNOWN" : strArr[0];
        return str;
    }
}
