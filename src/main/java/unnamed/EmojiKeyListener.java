/*
 * Wraps another KeyListener. The delete and forward-delete keys go first to the emoji2 helper, and
 * every other call passes straight to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener delegate;

    public EmojiKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        boolean z;
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL
        if (i == 67) {
            // Both delete keys use the same helper; only its boolean argument differs between
            // them.
            z = androidx.emoji2.text.f.a(editable, keyEvent, false);
        } else if (i != 112) {
            z = false;
        } else {
            z = androidx.emoji2.text.f.a(editable, keyEvent, true);
        }
        // When the helper handled the key, meta state is adjusted as after any key press. Because
        // of the short-circuit below, the wrapped onKeyDown is then skipped.
        if (z) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // If the helper declined, or the key was neither delete key, the wrapped listener decides
        // the result.
        return z || this.delegate.onKeyDown(view, editable, i, keyEvent);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }

    public static final class Holder {}
}
