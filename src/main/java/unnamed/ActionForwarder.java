/*
 * Kotlin one-argument function that passes each AbstractKotlinType it receives to the provider's
 * onItemBound and returns Unit; any other argument type fails the cast.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ActionForwarder implements Function1 {
    public final BaseItemProvider provider;

    public ActionForwarder(BaseItemProvider baseItemProvider) {
        this.provider = baseItemProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        AbstractKotlinType abstractKotlinType = (AbstractKotlinType) obj;
        this.provider.onItemBound(abstractKotlinType);
        return Unit.INSTANCE;
    }
}
