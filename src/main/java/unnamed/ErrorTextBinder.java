/*
 * Shows or clears an error on the form's text input from a ResourceString, resolving it against
 * the fragment.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.form.MonopolyFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.ui.ResourceString;

public final class ErrorTextBinder implements Function1 {
    public final FeatureMonopolyFormBinding field;
    public final MonopolyFormFragment resources;

    public ErrorTextBinder(FeatureMonopolyFormBinding binding, MonopolyFormFragment fragment) {
        field = binding;
        resources = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ResourceString errorMessageRes = (ResourceString) obj;
        MonopolyFormFragment.Companion companion = MonopolyFormFragment.companion;
        FeatureMonopolyFormBinding featureMonopolyFormBinding = this.field;
        // The input layout's error is cleared first, so only textInput carries the message.
        LayoutUtils.clearError(featureMonopolyFormBinding.inputLayout, null);
        MaterialTextInput materialwidget = featureMonopolyFormBinding.textInput;
        // A null ResourceString yields a null error, which clears the text input's error instead
        // of setting one.
        CharSequence errorText = errorMessageRes != null ? JwtSerializer.resolveString(resources, errorMessageRes) : null;
        materialwidget.setError(errorText);
        return Unit.INSTANCE;
    }
}
