/*
 * Shows or clears the input error on the Monopoly form. A non-null ResourceString is resolved
 * against the fragment and set as the error, and null clears it.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.ui.ResourceString;

public final class ErrorMessageApplier implements Function1 {
    public final FeatureMonopolyFormBinding binding;
    public final MonopolyFormFragment fragment;

    public ErrorMessageApplier(FeatureMonopolyFormBinding featureMonopolyFormBinding, MonopolyFormFragment monopolyFormFragment) {
        this.binding = featureMonopolyFormBinding;
        this.fragment = monopolyFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceString resourceString = (ResourceString) obj;
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.Companion;
        FeatureMonopolyFormBinding binding = this.binding;
        LayoutUtils.update(binding.contentView, null);
        // Resolving goes through the fragment, so the fragment must be able to supply resources
        // whenever a message is non-null. The null case never resolves anything.
        binding.inputLayout.setError(resourceString != null ? JwtSerializer.resolveString(this.fragment, resourceString) : null);
        return Unit.INSTANCE;
    }
}
