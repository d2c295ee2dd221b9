/*
 * Click listener shared by three views, choosing its action by classId: 0 toggles password masking
 * on a delegate's text field, 1 forwards the click to BankCardView.c, and any other value sends a
 * singleton event to a fragment's view model. target must be of the type matching classId, or the
 * cast throws.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView;

public final class MultiActionClickListener implements android.view.View.OnClickListener {
    public final int classId;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) obj;
                TextView textView = delegate.editText;
                // With no text field attached, the click does nothing.
                if (textView != null) {
                    // The cursor position is saved before the transformation method is swapped and
                    // restored afterwards, but only when it is non-negative.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = delegate.editText;
                    boolean hasPassword = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    TextView textView3 = delegate.editText;
                    // Masked text is unmasked by clearing the method; otherwise the shared
                    // PasswordTransformationMethod instance masks it.
                    if (hasPassword) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the toggle so it reflects the new masking state.
                    delegate.updateIcon();
                    return;
                }
                return;
            case 1:
                BankCardView.c((BankCardView) obj, view);
                return;
            default:
                ((ViewModelEventHandler) ((SpayDivaricationFragment) obj).getViewModel()).handleEvent(SingletonInstance.INSTANCE);
                return;
        }
    }
}
