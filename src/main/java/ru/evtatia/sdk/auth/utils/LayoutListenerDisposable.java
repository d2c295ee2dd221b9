/*
 * Removes a keyboard-visibility listener from the view's tree observer when a Compose disposable
 * effect ends.
 */
package ru.evtatia.sdk.auth.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class LayoutListenerDisposable implements DisposableEffectResult {

    public final View view;
    public final KeyboardVisibilityListener listener;

    @Override
    public final void dispose() {
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        // Removal matches the listener instance, so this must be the very object that was added to
        // this view's observer.
        viewTreeObserver.removeOnGlobalLayoutListener(this.listener);
    }

    public LayoutListenerDisposable(View view, KeyboardVisibilityListener keyboardVisibilityListener) {
        this.view = view;
        this.listener = keyboardVisibilityListener;
    }
}
