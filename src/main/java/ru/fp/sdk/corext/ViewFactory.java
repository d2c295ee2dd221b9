/*
 * Zero-argument factory that builds a new LazyHolder from the stored owner and name on every
 * invoke, so results are never shared between calls.
 */
package ru.fp.sdk.corext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewFactory extends Lambda implements Function0 {

    public final AppProcessInspector owner;
    public final String name;

    public ViewFactory(AppProcessInspector owner, String name) {
        super( 0);
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object invoke() {
        return new LazyHolder(owner, name);
    }
}
