/*
 * Deferred action: invoking it updates its view model's form state for the stored key with both
 * flags true, then returns n8i.a.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormViewModel;

import kotlin.jvm.functions.Function0;

public final class ShowMessageAction implements Function0 {
    public final MonopolyFormViewModel viewModel;
    public final String key;

    public ShowMessageAction(MonopolyFormViewModel viewModel, String key) {
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override public final Object invoke() {
        viewModel.formState.update(key, true, true);
        return n8i.a;
    }
}
