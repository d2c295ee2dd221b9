/*
 * Focus listener that runs the stored action each time its view gains focus and ignores focus
 * loss.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;


public final class FocusChangeAction implements View.OnFocusChangeListener {
    public final Function0 action;

    public FocusChangeAction(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.action.invoke();
        }
    }
}
