/*
 * Declares a single method, superDispatchKeyEvent, which takes a KeyEvent and returns a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface SuperKeyEventDispatcher {

    boolean superDispatchKeyEvent(KeyEvent event);

}
