/*
 * Each time the window's controllable insets change, records in a shared `AtomicBoolean` whether
 * the IME inset type is among them, for other code to read.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {

    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // Only the IME bit of the mask is tested and every other inset type is ignored. For
        // example, a mask containing just the IME type sets the flag to true.
        boolean isImeVisible = (typeMask & WindowInsets.Type.ime()) != 0;
        imeVisible.set(isImeVisible);
    }
}
