/*
 * Base TextWatcher that makes the before-change and on-change callbacks final no-ops, so
 * subclasses only supply afterTextChanged.
 */
package unnamed;

import android.text.TextWatcher;

public abstract class EmptyTextWatcher implements TextWatcher {
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
