/*
 * On every focus gain or loss, asks the controller whether the end icon should show and animates
 * it accordingly. The hasFocus argument is not read.
 */
package unnamed;

import android.view.View;

public final class InputFocusListener implements View.OnFocusChangeListener {
    public final ClearTextIconController controller;

    public InputFocusListener(ClearTextIconController controller) {
        this.controller = controller;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ClearTextIconController controller = this.controller;
        controller.animateEndIcon(controller.shouldShowEndIcon());
    }
}
