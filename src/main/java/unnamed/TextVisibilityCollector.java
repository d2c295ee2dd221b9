/*
 * A flow collector that shows each emitted string in the error screen's message view. It hides
 * that view when the normalized text is null or empty.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import spay.sdk.view.SPayTextView;

public final class TextVisibilityCollector implements FlowCollector {
    public final PayBindingErrorFragment owner;

    public TextVisibilityCollector(PayBindingErrorFragment payBindingErrorFragment) {
        this.owner = payBindingErrorFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String text = (String) obj;
        ViewBinding viewBinding = this.owner.binding;
        // Emission fails with MissingViewException when the fragment has no binding.
        if (viewBinding == null) {
            throw MissingViewException.INSTANCE;
        }
        SPayTextView sPayTextView = ((PayBindingErrorBinding) viewBinding).messageText;
        sPayTextView.setText(text);
        String normalized = SuspendLambda3.normalizeText(text);
        // 8 and 0 are View.GONE and View.VISIBLE. The raw text is set first, so a text that
        // normalizes to empty stays in the view but the view is hidden.
        sPayTextView.setVisibility((normalized == null || normalized.length() == 0) ? 8 : 0);
        return Unit.INSTANCE;
    }
}
