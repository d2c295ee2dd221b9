/*
 * Observer function for a monopoly form. Given a ResourceString it shows that message as the error
 * on the second input; given null it clears the error.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.ui.ResourceString;

public final class ErrorMessageObserver implements Function1 {

    public final FeatureMonopolyFormBinding binding;

    public final MonopolyFormFragment fragment;

    public ErrorMessageObserver(FeatureMonopolyFormBinding featureMonopolyFormBinding, MonopolyFormFragment monopolyFormFragment) {
        this.binding = featureMonopolyFormBinding;
        this.fragment = monopolyFormFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ResourceString resourceString = (ResourceString) o;
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.Companion;
        // Called before the error text changes, so any delayed transition on the form container
        // includes the change.
        LayoutUtils.beginDelayedTransition(this.binding.formContainer, null);
        // Null clears the error; a non-null value is resolved to text through the fragment.
        this.binding.secondInput.setError(resourceString != null ? JwtSerializer.resolveString(this.fragment, resourceString) : null);
        return Unit.INSTANCE;
    }
}
