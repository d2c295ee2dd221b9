/*
 * Function2 callback that renders PresentationContent.Agreement again with the given Composer,
 * using the process type, product type and remote config captured at construction. Its invoke
 * casts the first argument to Composer and the second to Integer, then passes the captured
 * $$changed flags, with bit 0 set, through updateChangedFlags.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.Unit;

public final class ProcessContentLambda implements Function2 {
    public final int $$changed;
    public final ProcessType $processType;
    public final Config.ProductType $productType;
    public final RemoteConfig $remoteConfig;

    /**
     * Stores the three values as given, so every invoke hands the same objects to Agreement.
     */
    public ProcessContentLambda(ProcessType processType, Config.ProductType productType, RemoteConfig remoteConfig, int changed) {
        this.$processType = processType;
        this.$productType = productType;
        this.$remoteConfig = remoteConfig;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is always set before the flags go through updateChangedFlags. A captured 4
        // becomes 5, and a captured 5 stays 5.
        int flags = this.$$changed | 1;
        PresentationContent.Agreement(this.$processType, this.$productType, this.$remoteConfig, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
