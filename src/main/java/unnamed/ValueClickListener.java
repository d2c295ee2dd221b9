package unnamed;

import android.view.View;

/**
 * Reads the value when the click happens, not at construction, and passes it to the callback. The
 * view is not used.
 */
public final class ValueClickListener implements View.OnClickListener {
    public final ValueCallback callback;
    public final BindingFragment valueProvider;

    public ValueClickListener(ValueCallback callback, BindingFragment valueProvider) {
        this.callback = callback;
        this.valueProvider = valueProvider;
    }

    @Override
    public final void onClick(View view) {
        Object value = valueProvider.getValue();
        callback.invoke(value);
    }
}
