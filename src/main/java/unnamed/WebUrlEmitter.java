/*
 * Loads each emitted URL string into the agreement screen's WebView, and throws
 * MissingViewException when the fragment has no view binding.
 */
package unnamed;

public final class WebUrlEmitter implements bl6 {
    public final AgreementFragment holder;

    public WebUrlEmitter(AgreementFragment holder) {
        this.holder = holder;
    }

    @Override
    public final Object emit(Object value, hx3 continuation) {
        String url = (String) value;
        ali binding = holder.viewBinding;
        if (binding == null) {
            throw MissingViewException.INSTANCE;
        }
        ((AgreementBinding) binding).webView.loadUrl(url);
        return n8i.a;
    }
}
