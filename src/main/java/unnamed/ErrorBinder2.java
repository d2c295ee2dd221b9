/*
 * Shows or clears the monopoly form's input error from an optional ResourceString, starting a
 * layout-change animation on the form container on each call.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.ui.ResourceString;

public final class ErrorBinder2 implements Function1 {
    public final FeatureMonopolyFormBinding binding;
    public final MonopolyFormFragment owner;

    public ErrorBinder2(FeatureMonopolyFormBinding featureMonopolyFormBinding, MonopolyFormFragment monopolyFormFragment) {
        this.binding = featureMonopolyFormBinding;
        this.owner = monopolyFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        ResourceString resourceString = (ResourceString) obj;
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.Companion;
        FeatureMonopolyFormBinding binding = this.binding;
        // The container animation is started before the error text changes, on every call,
        // including ones that clear the error.
        LayoutUtils.animateChanges(binding.formContainer, null);
        // A null argument clears the error; otherwise the text is resolved against the owner
        // fragment.
        binding.inputLayout.setError(resourceString != null ? JwtSerializer.resolveString(this.owner, resourceString) : null);
        return Unit.INSTANCE;
    }
}
