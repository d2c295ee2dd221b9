/*
 * Zero-argument factory that builds a new RemoteListLoader on each call, from the graph's lazily
 * created session and its sink.
 */
package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AccountFactoryLambda extends Lambda implements Function0 {
    public final ComponentGraph owner;

    public AccountFactoryLambda(ComponentGraph componentGraph) {
        super(0);
        this.owner = componentGraph;
    }

    @Override
    public final Object invoke() {
        return new RemoteListLoader((ValueAccessor) this.owner.sessionLazy.getValue(), this.owner.sink);
    }
}
