/*
 * Mirrors the view tree's touch mode into Compose: on each change it writes a new InputModeValue
 * into the observable mode of the state held by the AndroidComposeView.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onTouchModeChanged(boolean z) {
        TouchModeState touchModeState = this.view.x0;
        // 1 for touch mode, 2 otherwise
        InputModeValue inputMode = new InputModeValue(z ? 1 : 2);
        ((ObservableState) touchModeState.mode).setValue(inputMode);
    }
}
