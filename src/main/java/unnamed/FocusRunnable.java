/*
 * Focuses the given EditText, then posts a ShowKeyboardRunnable to it, so that step runs from the
 * view's queue after focus has been requested.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class FocusRunnable implements Runnable {
    public final View target;

    public FocusRunnable(EditText editText) {
        target = editText;
    }

    @Override
    public void run() {
        View editText = this.target;
        editText.requestFocus();
        editText.post(new ShowKeyboardRunnable(editText));
    }
}
