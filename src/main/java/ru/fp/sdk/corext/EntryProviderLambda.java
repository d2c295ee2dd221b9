/*
 * Zero-argument Kotlin function that builds a new PackageInspector from the holder graph's
 * repository field each time it is invoked.
 */
package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EntryProviderLambda extends Lambda implements Function0 {
    public final ComponentGraph holder;

    public EntryProviderLambda(ComponentGraph cVar) {
        super(0);
        holder = cVar;
    }

    @Override
    public final Object invoke() {
        return new PackageInspector(this.holder.repository);
    }
}
