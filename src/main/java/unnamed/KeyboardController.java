/*
 * Picks a soft-keyboard controller for a view once, at construction, and keeps it in impl. From
 * API 30 a subclass drives the window's WindowInsetsController and falls back to the parent's
 * InputMethodManager calls when no controller is available; below 30 only those calls are used.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class KeyboardController {
    public final LegacyKeyboardController impl;

    public KeyboardController(View view) {
        LegacyKeyboardController controller;
        // WindowInsetsController exists only from API 30, so older devices must take the legacy
        // branch.
        if (Build.VERSION.SDK_INT >= 30) {
            Api30KeyboardController api30Controller = new Api30KeyboardController(view);
            // The view is kept twice: once in the parent's view field through super, and again in
            // controllerView, which the overrides read.
            api30Controller.controllerView = view;
            controller = api30Controller;
        } else {
            controller = new LegacyKeyboardController(view);
        }
        this.impl = controller;
    }

    public static final class Api30KeyboardController extends LegacyKeyboardController {
        public View controllerView;

        public Api30KeyboardController(View view) {
            super(view);
        }

        @Override
        public final void hide() {
            View view = this.controllerView;
            WindowInsetsController insetsController = view == null ? null : view.getWindowInsetsController();
            if (insetsController != null) {
                // The flag starts false and is given to the listener, which is registered next.
                // The manager-based hide runs only if the flag is still false just after
                // registration.
                AtomicBoolean wasVisible = new AtomicBoolean(false);
                ImeVisibilityListener imeVisibilityListener = new ImeVisibilityListener(wasVisible);
                insetsController.addOnControllableInsetsChangedListener(imeVisibilityListener);
                if (!wasVisible.get() && view != null) {
                    ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                insetsController.removeOnControllableInsetsChangedListener(imeVisibilityListener);
                // The listener is removed, and the insets hide request is issued, whatever the
                // flag held.
                insetsController.hide(WindowInsets.Type.ime());
                return;
            }
            super.hide();
        }

        @Override
        public final void requestImeFocus() {
            View view = this.controllerView;
            if (view != null && Build.VERSION.SDK_INT < 33) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
                imm.isActive();
            }
            WindowInsetsController insetsController = view == null ? null : view.getWindowInsetsController();
            if (insetsController != null) {
                // The IME show request goes out before the parent's focus handling, which may post
                // a task to the focused view.
                insetsController.show(WindowInsets.Type.ime());
            }
            super.requestImeFocus();
        }
    }

    public static class KeyboardControllerBase {
    }

    public static class LegacyKeyboardController extends KeyboardControllerBase {
        public final View view;

        public LegacyKeyboardController(View view) {
            this.view = view;
        }

        public void hide() {
            View view = this.view;
            if (view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        public void requestImeFocus() {
            View view = this.view;
            if (view != null) {
                View focused;
                // A text editor view takes focus itself; otherwise whichever view already holds
                // focus in the hierarchy is used.
                if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                    view.requestFocus();
                    focused = view;
                } else {
                    focused = view.getRootView().findFocus();
                }
                // Example: when nothing in the hierarchy is focused, the target becomes the
                // window's android.R.id.content view.
                View target = focused == null ? view.getRootView().findViewById(android.R.id.content) : focused;
                // The task is posted only when the target's window has focus; otherwise the call
                // does nothing.
                if (target != null && target.hasWindowFocus()) {
                    target.post(new ViewPostTask(target, 1));
                }
            }
        }
    }

}
