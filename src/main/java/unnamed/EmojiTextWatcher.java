/*
 * Watches an EditText and, after edits that do not shorten the text, hands the changed range to
 * EmojiCompat right away or, depending on the load state, registers a callback. That callback
 * later reprocesses the whole text on the view's own thread. The callback holds the EditText only
 * weakly, and the reprocessing puts back the selection the user had.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    /**
     * Setting this to false stops all handling by this watcher; it starts as true.
     */
    public boolean emojiEnabled;
    public final EditText editText;
    /**
     * Created on the first deferred update and reused for every later one.
     */
    public DelayedSpanUpdater spanUpdater;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.emojiEnabled = true;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText editText = this.editText;
        // The check before <= count keeps only edits that do not shorten the text. Typing one
        // character at index 5 gives start 5, before 0, count 1 and passes; deleting it gives
        // before 1, count 0 and is skipped.
        if (!editText.isInEditMode() && this.emojiEnabled && EmojiCompat.isConfigured() && before <= count && (s instanceof Spannable)) {
            int loadState = EmojiCompat.get().c();
            // State 1 passes only the changed range, start to start plus count, to g. States 0 and
            // 3 fall through to the deferred path, and any other state does nothing.
            if (loadState != 0) {
                if (loadState == 1) {
                    EmojiCompat.get().g(start, count + start, 0, (Spannable) s);
                    return;
                } else if (loadState != 3) {
                    return;
                }
            }

            EmojiCompat emojiCompat = EmojiCompat.get();
            if (spanUpdater == null) {
                spanUpdater = new DelayedSpanUpdater(editText);
            }
            DelayedSpanUpdater listener = spanUpdater;
            emojiCompat.h(listener);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    public static final class DelayedSpanUpdater extends EmojiCompat.InitCallback implements Runnable {
        public final WeakReference editTextRef;

        public DelayedSpanUpdater(EditText editText) {
            // The weak reference lets the EditText be garbage-collected while this callback is
            // still registered.
            this.editTextRef = new WeakReference(editText);
        }

        @Override
        public final void onInitialized() {
            EditText editText = (EditText) this.editTextRef.get();
            if (editText != null) {
                // getHandler returns null when the view is not attached, in which case the update
                // is dropped.
                Handler handler = editText.getHandler();
                if (handler != null) {
                    handler.post(this);
                }
            }
        }

        @Override
        public final void run() {
            EditText editText = (EditText) this.editTextRef.get();
            if (editText != null) {
                EmojiTextWatcher.processEmojiSpans(editText, 1);
            }
        }
    }

    public static void processEmojiSpans(EditText editText, int type) {
        // Only type 1 is handled, and a detached EditText is skipped.
        if (type != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }

        Editable text = editText.getEditableText();
        int selStart = Selection.getSelectionStart(text);
        int selEnd = Selection.getSelectionEnd(text);
        EmojiCompat emojiCompat = EmojiCompat.get();
        int end = 0;
        if (text != null) {
            end = text.length();
        }
        emojiCompat.g(0, end, 0, text);

        // Selection ends are negative when unset. If only one end is valid, a collapsed cursor is
        // placed at that end; if neither is valid, nothing is set.
        if (selStart >= 0 && selEnd >= 0) {
            Selection.setSelection(text, selStart, selEnd);
        } else if (selStart >= 0) {
            Selection.setSelection(text, selStart);
        } else if (selEnd >= 0) {
            Selection.setSelection(text, selEnd);
        }
    }
}
