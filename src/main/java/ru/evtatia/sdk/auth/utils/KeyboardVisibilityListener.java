/*
 * Tracks whether the soft keyboard is shown by checking, after each global layout, how much of the
 * root view lies below the window's visible frame, and publishes the answer as a Boolean in a
 * Compose MutableState.
 */
package ru.evtatia.sdk.auth.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final MutableState visibleState;

    public KeyboardVisibilityListener(View view, MutableState mutableState) {
        this.view = view;
        this.visibleState = mutableState;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.view;
        view.getWindowVisibleDisplayFrame(rect);
        View rootView = view.getRootView();
        int height = rootView.getHeight();
        // The keyboard counts as shown when it covers more than a fifth of the root view
        this.visibleState.setValue(Boolean.valueOf(((double) (height - rect.bottom)) > ((double) height) * 0.2d));
    }
}
