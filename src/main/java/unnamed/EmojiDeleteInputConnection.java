/*
 * Input connection wrapper for an EditText that makes input-method delete requests remove whole
 * emoji. Both delete methods first try SurrogateAwareDeleter on the field's editable text and only
 * fall back to the wrapped connection when it declines. The deleter works out the range around a
 * collapsed cursor, counted in chars or code points, widens it to cover every EmojiSpan it touches
 * and deletes it in one batch edit. The constructor may also pass the editor info to EmojiCompat.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiDeleteInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final SurrogateAwareDeleter helper;

    public EmojiDeleteInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // Passing false makes the wrapper immutable, so its target connection cannot be swapped
        // later through setTarget.
        super(inputConnection, false);
        this.editText = editText;
        this.helper = new SurrogateAwareDeleter();
        if (EmojiCompat.d()) {
            EmojiCompat.a().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public boolean deleteSurroundingText(int before, int after) {
        EditText editText = this.editText;
        Editable editable = editText.getEditableText();

        // The short-circuit means super runs only when the deleter returned false, so the text is
        // never deleted twice.
        return SurrogateAwareDeleter.deleteSurrounding(this, editable, before, after, false) ||
                super.deleteSurroundingText(before, after);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int before, int after) {
        EditText editText = this.editText;
        Editable editable = editText.getEditableText();

        // Same fallback as above, but the deleter counts before and after in code points to match
        // this method's unit.
        return SurrogateAwareDeleter.deleteSurrounding(this, editable, before, after, true) ||
                super.deleteSurroundingTextInCodePoints(before, after);
    }

    public static final class SurrogateAwareDeleter {
        /**
         * Returns true only after deleting; it returns false for null text, negative counts, no
         * selection, a non-empty selection, a broken surrogate pair in code-point mode or a range
         * with no EmojiSpan, leaving the caller to do a plain delete.
         */
        public static boolean deleteSurrounding(EmojiDeleteInputConnection connection,
                                                Editable editable,
                                                int before,
                                                int after,
                                                boolean codePoint) {
            int start, end;
            EmojiSpan[] spans;

            if (editable != null && before >= 0 && after >= 0) {
                start = Selection.getSelectionStart(editable);
                end = Selection.getSelectionEnd(editable);

                // A position of -1 means the text has no selection at all.
                if (start != -1 && end != -1) {
                    // Only a collapsed cursor is handled; a real selection is left to the wrapped
                    // connection's own deletion.
                    if (start != end) {
                        return false;
                    }

                    if (codePoint) {
                        // step back over `before` code points; -1 marks an invalid range or a broken surrogate pair
                        int remainingBefore = Math.max(before, 0);
                        int textLen = editable.length();
                        // Leaving the block by break findStart keeps start, while breaking out of
                        // the loop falls through to start = -1.
                        findStart:
                        {
                            if (start >= 0 && textLen >= start && remainingBefore >= 0) {
                                boolean waitingForHigh = false;
                                while (true) {
                                    if (remainingBefore == 0) {
                                        break findStart;
                                    }
                                    start--;
                                    // Running past the text start while a low surrogate still
                                    // waits for its high half means a broken pair; otherwise start
                                    // clamps to 0, so asking for more code points than exist
                                    // deletes up to the text start.
                                    if (start < 0) {
                                        if (waitingForHigh) {
                                            break;
                                        }
                                        start = 0;
                                        break findStart;
                                    }

                                    char ch = editable.charAt(start);
                                    if (waitingForHigh) {
                                        if (!Character.isHighSurrogate(ch)) {
                                            break;
                                        }
                                        remainingBefore--;
                                        waitingForHigh = false;
                                    } else if (!Character.isSurrogate(ch)) {
                                        remainingBefore--;
                                    } else if (Character.isHighSurrogate(ch)) {
                                        // Met while walking backward with nothing pending, a high
                                        // surrogate has no low half after it, so the pair is
                                        // broken.
                                        break;
                                    } else {
                                        // A low surrogate counts only once its high half is found
                                        // one step further back, e.g. cursor 5, before 1 and a
                                        // pair at [3,5): index 4 sets waiting, index 3 counts it,
                                        // start ends at 3.
                                        waitingForHigh = true;
                                    }
                                }
                            }
                            // Reached only after breaking out of the loop on a broken pair, or
                            // when the start checks fail.
                            start = -1;
                        }

                        // step forward over `after` code points with the same rules
                        int remainingAfter = Math.max(after, 0);
                        int newEnd = editable.length();
                        findEnd:
                        {
                            if (end >= 0 && newEnd >= end && remainingAfter >= 0) {
                                boolean waitingForLow = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // All requested code points are consumed, and end now
                                        // points just past them.
                                        newEnd = end;
                                        break findEnd;
                                    }
                                    // Reaching the text end stops early and keeps newEnd as the
                                    // text length, unless half a pair was taken, which is a broken
                                    // pair.
                                    if (end >= newEnd) {
                                        if (waitingForLow) {
                                            break;
                                        }
                                        break findEnd;
                                    }

                                    char ch = editable.charAt(end);
                                    if (waitingForLow) {
                                        if (!Character.isLowSurrogate(ch)) {
                                            break;
                                        }
                                        remainingAfter--;
                                        end++;
                                        waitingForLow = false;
                                    } else if (!Character.isSurrogate(ch)) {
                                        remainingAfter--;
                                        end++;
                                    } else if (Character.isLowSurrogate(ch)) {
                                        break;
                                    } else {
                                        // A high surrogate is taken at once and counted when its
                                        // low half follows, e.g. end 2, after 1 and a pair at
                                        // [2,4): end moves to 3, then to 4.
                                        end++;
                                        waitingForLow = true;
                                    }
                                }
                            }
                            newEnd = -1;
                        }

                        // A broken surrogate pair on either side aborts, so the wrapped connection
                        // handles the request.
                        if (start == -1 || newEnd == -1) {
                            return false;
                        }

                        end = newEnd;
                    } else {
                        // In char mode the range is only clamped to the text, e.g. cursor 3 with
                        // before 5 and after 2 in a 4-char text gives [0,4).
                        start = Math.max(start - before, 0);
                        end = Math.min(end + after, editable.length());
                    }

                    // Only ranges touching an EmojiSpan are handled here; plain text returns false
                    // and the wrapped connection deletes it.
                    spans = editable.getSpans(start, end, EmojiSpan.class);
                    if (spans != null && spans.length > 0) {
                        int deleteStart = start;
                        int deleteEnd = end;

                        // widen the range so that whole emoji spans are removed
                        for (EmojiSpan span : spans) {
                            int spanStart = editable.getSpanStart(span);
                            int spanEnd = editable.getSpanEnd(span);

                            // Widening to cover each span means deleting any part of an emoji
                            // removes all of it, e.g. range [5,6) over a span at [4,8) becomes
                            // [4,8).
                            deleteStart = Math.min(spanStart, deleteStart);
                            deleteEnd = Math.max(spanEnd, deleteEnd);
                        }

                        // Clamped again so the widened range stays inside the current text.
                        int finalStart = Math.max(deleteStart, 0);
                        int finalEnd = Math.min(deleteEnd, editable.length());

                        // The batch edit groups the deletion into one change for the input method.
                        connection.beginBatchEdit();

                        editable.delete(finalStart, finalEnd);
                        connection.endBatchEdit();

                        return true;
                    }
                }
            }
            return false;
        }
    }
}
