/*
 * Collects UI text values and shows each one in the binding's label, resolving it to displayable
 * text with the stored context.
 */
package unnamed;

import android.content.Context;

public final class TextEmitter implements bl6 {
    public final LabelViewBinding binding;
    public final Context context;

    public TextEmitter(LabelViewBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final Object emit(Object input, hx3 continuation) {
        EmptyMarker5 value = (EmptyMarker5) input;
        binding.label.setText(MiscUtils.resolveUiText(value, context));
        return n8i.a;
    }
}
