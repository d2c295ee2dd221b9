/*
 * Accessibility delegate that marks the node as labeled by the EditText of the holder's input
 * layout, so accessibility services announce the two together.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class EditTextLabelDelegate extends View.AccessibilityDelegate {
    public final EditTextHolder helper;

    public EditTextLabelDelegate(EditTextHolder helper) {
        this.helper = helper;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        EditText editText = helper.inputLayout.getEditText();
        // With no EditText attached, the node keeps only the default info set by the superclass.
        if (editText != null) {
            info.setLabeledBy(editText);
        }
    }
}
