/*
 * Adds emoji handling to an EditText by wrapping its key listener and input connection and by
 * switching an EmojiTextWatcher on or off. All state lives in the delegate made in the
 * constructor. loadFromAttributes reads an enabled flag from styled attributes and hands it to
 * setEnabled. setEnabled unregisters the watcher's init callback through d.a() under a write lock
 * and, only when turning on, updates the text for the current load state.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.d;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiEditTextHelper {

    public final EditText editText;
    public final EmojiHelperDelegate delegate;

    public EmojiEditTextHelper(EditText editText) {
        this.editText = editText;
        this.delegate = new EmojiHelperDelegate(editText);
    }

    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        EmojiHelperDelegate delegate = this.delegate;
        // NumberKeyListener instances and listeners that are already wrapped come back unchanged,
        // so repeated calls never nest EmojiKeyListener; null stays null.
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        delegate.impl.getClass();
        if (keyListener instanceof EmojiKeyListener) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new EmojiKeyListener(keyListener);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        boolean z;
        EditText editText = this.editText;
        TypedArray obtainStyledAttributes = editText.getContext().obtainStyledAttributes(attributeSet, Styleable.editTextAttrs, i, 0);
        try {
            // When the attribute at index 14 is absent, the flag stays true, so emoji handling is
            // on unless styling turns it off.
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            } else {
                z = true;
            }
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            obtainStyledAttributes.recycle();
        }
        setEnabled(z);
    }

    /**
     * Returns null for a null connection, reuses an existing EmojiDeleteInputConnection, and wraps
     * any other connection together with the delegate's EditText and editorInfo.
     */
    public final EmojiDeleteInputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EmojiHelperDelegate delegate = this.delegate;
        delegate.getClass();
        InputConnection defaultImpl = null;
        if (inputConnection != null) {
            EmojiHelperDelegate.Impl impl = delegate.impl;
            impl.getClass();
            defaultImpl = inputConnection;
            if (!(inputConnection instanceof EmojiDeleteInputConnection)) {
                defaultImpl = new EmojiDeleteInputConnection(impl.editText, inputConnection, editorInfo);
            }
        }
        return (EmojiDeleteInputConnection) defaultImpl;
    }

    public final void setEnabled(boolean z) {
        EmojiTextWatcher emojiTextWatcher = this.delegate.impl.textWatcher;
        // Nothing happens when the flag already matches, so repeated calls with the same value are
        // no-ops.
        if (emojiTextWatcher.enabled != z) {
            // The init callback is unregistered before the flag changes; the null check just above
            // guarantees that checkNotNull passes.
            if (emojiTextWatcher.initCallback != null) {
                d instance = d.a();
                EmojiTextWatcher.InitCallback initCallback = emojiTextWatcher.initCallback;
                instance.getClass();
                ArgumentChecks.checkNotNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock reentrantReadWriteLock = instance.a;
                reentrantReadWriteLock.writeLock().lock();
                try {
                    instance.b.remove(initCallback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            emojiTextWatcher.enabled = z;
            // Only enabling triggers an update, which passes the load state from d.a().c() to the
            // watcher's EditText.
            if (z) {
                EmojiTextWatcher.updateForLoadState(emojiTextWatcher.editText, d.a().c());
            }
        }
    }
}
