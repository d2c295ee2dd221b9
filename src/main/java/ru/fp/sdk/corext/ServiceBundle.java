/*
 * Groups a scope-start lambda, an action runner and a deferred action into one object with three
 * final fields.
 */
package ru.fp.sdk.corext;

public final class ServiceBundle {

    public final ScopeStartLambda first;
    public final ActionRunner second;
    public final DeferredAction third;

    public ServiceBundle(ScopeStartLambda first, ActionRunner second, DeferredAction third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
