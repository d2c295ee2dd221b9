/*
 * Shows or clears the error on the monopoly form's input field. Each call first passes the status
 * view with null to LayoutUtils.update, then sets the input layout's error from the given resource
 * string.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.ui.ResourceString;

public final class ErrorMessageBinder implements Function1 {
    public final FeatureMonopolyFormBinding binding;
    public final MonopolyFormFragment fragment;

    public ErrorMessageBinder(FeatureMonopolyFormBinding featureMonopolyFormBinding, MonopolyFormFragment monopolyFormFragment) {
        this.binding = featureMonopolyFormBinding;
        this.fragment = monopolyFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceString resourceString = (ResourceString) obj;
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.Companion;
        FeatureMonopolyFormBinding binding = this.binding;
        LayoutUtils.update(binding.statusView, null);
        // A null resource string clears the error; any other value is turned into text against the
        // fragment by JwtSerializer.resolveString.
        binding.inputLayout.setError(resourceString != null ? JwtSerializer.resolveString(this.fragment, resourceString) : null);
        return Unit.INSTANCE;
    }
}
