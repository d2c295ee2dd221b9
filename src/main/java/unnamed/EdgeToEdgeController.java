/*
 * Switches a window between two modes: enabling clears one window flag, adds another and calls
 * m(16), while disabling only calls n(16).
 */
package unnamed;

import android.view.Window;

public final class EdgeToEdgeController extends hvi {
    @Override
    public final void g(boolean enabled) {
        if (enabled) {
            Window window = this.a;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            m(16);
            return;
        }
        n(16);
    }

    public EdgeToEdgeController(Window window, ueg keyboardController) {
        super(window, keyboardController);
    }
}
