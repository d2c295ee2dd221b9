/*
 * Attaches the text around the cursor to an EditorInfo for input methods. From API 30 the platform
 * setter receives the whole text. On older versions the text goes into the extras bundle with the
 * selection head and end, clipped to 2048 characters, and password fields get null text instead.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

@SuppressLint({"PrivateConstructorForUtilityClass"})
public final class EditorInfoSurroundingHelper {

    public static final class StylusHandwritingApi {
        public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enabled) {
            editorInfo.setStylusHandwritingEnabled(enabled);
        }
    }

    public static final class SurroundingSubTextApi {
        public static void setSubSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
            // Offset 0 tells the platform that the given text starts at the beginning of the
            // editor content.
            editorInfo.setInitialSurroundingSubText(charSequence, 0);
        }
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            SurroundingSubTextApi.setSubSurroundingText(editorInfo, charSequence);
            return;
        }
        if (charSequence == null) {
            throw new NullPointerException();
        }
        if (sdkInt >= 30) {
            SurroundingSubTextApi.setSubSurroundingText(editorInfo, charSequence);
            return;
        }
        // Selection bounds are normalised so a reversed selection still works. A negative start,
        // or an end past the text, stores null text with a 0,0 selection.
        int selStart = Math.min(editorInfo.initialSelStart, editorInfo.initialSelEnd);
        int selEnd = Math.max(editorInfo.initialSelStart, editorInfo.initialSelEnd);
        int length = charSequence.length();
        if (selStart >= 0 && selEnd <= length) {
            int inputType = editorInfo.inputType;
            // Masking with 4095 keeps the low 12 bits of inputType before comparing them with the
            // password variations.
            int variation = inputType & 4095;
            // password input types never expose their surrounding text
            if (variation != 129 && variation != 225 && variation != 18) {
                if (length <= 2048) {
                    putSurroundingBundle(editorInfo, charSequence, selStart, selEnd);
                    return;
                }
                // long text: keep at most 2048 chars around the selection, dropping a selection longer than 1024
                int selLength = selEnd - selStart;
                int keptSelLength = (selLength > 1024 ? 0 : selLength);
                int afterLength = charSequence.length() - selEnd;
                int budget = 2048 - keptSelLength;
                // The text before the selection gets at most 80% of the budget and the rest goes
                // after it. Example: length 5000 with the cursor at 3000 gives budget 2048 and a
                // before share of min(3000,1638)=1638. After is then min(2000,410)=410, so
                // characters 1362 to 3410 are kept with the cursor at 1638.
                int after = Math.min(afterLength, budget - Math.min(selStart, (int) (budget * 0.8d)));
                int before = Math.min(selStart, budget - after);
                int start = selStart - before;
                // Start and end are moved inward so a surrogate pair is never cut in half.
                if (Character.isLowSurrogate(charSequence.charAt(start))) {
                    start++;
                    before--;
                }
                if (Character.isHighSurrogate(charSequence.charAt((selEnd + after) - 1))) {
                    after--;
                }
                int headEnd = before + keptSelLength;
                // When the selection was dropped, the text before and after it is joined and head
                // equals end. For example, selection 1000..3000 in 5000 characters keeps 0..1000
                // and 3000..4048, with the cursor at 1000.
                CharSequence subSequence = keptSelLength != selLength ? TextUtils.concat(charSequence.subSequence(start, before + start), charSequence.subSequence(selEnd, after + selEnd)) : charSequence.subSequence(start, headEnd + after + start);
                putSurroundingBundle(editorInfo, subSequence, before, headEnd);
                return;
            }
            putSurroundingBundle(editorInfo, null, 0, 0);
            return;
        }
        putSurroundingBundle(editorInfo, null, 0, 0);
    }

    public static void putSurroundingBundle(EditorInfo editorInfo, CharSequence charSequence, int head, int end) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // Extras are created on first use, and non-null text is stored as a SpannableStringBuilder
        // copy.
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", charSequence != null ? new SpannableStringBuilder(charSequence) : null);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", head);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end);
    }
}
