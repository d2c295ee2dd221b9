/*
 * Initializer for EsiaActivity's implLazy$delegate. Each invoke builds a new EsiaViewModelFactory,
 * and the lazy wrapper calls it at most once.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.socialAccounts.esia.impl.EsiaViewModelFactory;

public final class EsiaImplFactory implements Function0 {
    public EsiaImplFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new EsiaViewModelFactory();
    }
}
