/*
 * Holds one CheckoutDependencies, set once in the constructor, which ViewModelComponent exposes
 * through an InstanceFactory.
 */
package ru.evtatia.sdk.kassa.payments.di;

public final class ComponentHolder {
    public final CheckoutDependencies component;

    public ComponentHolder(CheckoutDependencies component) {
        this.component = component;
    }
}
