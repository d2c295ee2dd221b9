/*
 * Builds an EsiaUpdate from an EsiaUpdateArgs, copying its reducer, handler and effects; a null
 * argument fails at getClass().
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.impl;

import unnamed.EsiaUpdateArgs;
import kotlin.jvm.functions.Function1;

public final class EsiaUpdateFactory implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        EsiaUpdateArgs args = (EsiaUpdateArgs) arg;
        args.getClass();
        return new EsiaUpdate(args.reducer, args.handler, args.effects);
    }
}
