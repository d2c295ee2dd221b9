/*
 * Shows each emitted string in the SPay text view of the holder's binding, hiding the view when
 * the string is null or empty.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import spay.sdk.view.SPayTextView;

public final class TextEmitter2 implements FlowCollector {
    public final BindingHolder holder;

    public TextEmitter2(BindingHolder bindingHolder) {
        this.holder = bindingHolder;
    }

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        String text = (String) value;
        BindingHolder bindingHolder = this.holder;
        ScreenBinding binding = bindingHolder.binding;
        // Emitting after the binding has been cleared throws MissingViewException.
        if (binding == null) {
            throw MissingViewException.INSTANCE;
        }
        SPayTextView sPayTextView = ((SPayBinding) binding).textView;
        // 8 is View.GONE and 0 is View.VISIBLE; empty text is still set below, while null keeps
        // the previous text.
        sPayTextView.setVisibility(text == null || text.length() == 0 ? 8 : 0);
        if (text != null) {
            sPayTextView.setText(text);
        }
        return Unit.INSTANCE;
    }
}
