/*
 * Flow collector that writes each emitted string into the text view of PhoneNumberFragment's
 * binding.
 */
package unnamed;

public final class TextFlowCollector2 implements bl6 {
    public final PhoneNumberFragment fragment;

    public TextFlowCollector2(final PhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(final Object o, final hx3 continuation) {
        ali binding = this.fragment.binding;
        // Emitting after the binding is cleared throws MissingViewException, and a non-String
        // value fails at the cast.
        if (binding == null) {
            throw MissingViewException.INSTANCE;
        }
        ((TextBinding2)binding).textView.setText((CharSequence)(String)o);
        return n8i.a;
    }
}
