/*
 * Lazily turns the owner's current value into its saveable form through the owner's converter.
 * When the value is still null, it reports "Value should be initialized" and returns null without
 * calling the converter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueInvoker implements Function0 {
    public final LazyValueState owner;

    public LazyValueInvoker(LazyValueState lazyValueState) {
        this.owner = lazyValueState;
    }

    public final Object invoke() {
        LazyValueState lazyValueState = this.owner;
        SaveableConverter converter = lazyValueState.converter;
        Object value = lazyValueState.value;
        if (value != null) {
            return converter.toSaveable(lazyValueState, value);
        }
        CoroutineErrors.reportError("Value should be initialized");
        return null;
    }
}
