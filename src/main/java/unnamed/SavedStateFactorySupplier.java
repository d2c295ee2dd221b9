/*
 * Supplies a new SavedStateViewModelFactory, built with its no-argument constructor, on each
 * invoke.
 */
package unnamed;

import androidx.lifecycle.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;

public final class SavedStateFactorySupplier implements Function0 {
    @Override
    public final Object invoke() {
        SavedStateViewModelFactory savedStateViewModelFactory = new SavedStateViewModelFactory();
        return savedStateViewModelFactory;
    }
}
