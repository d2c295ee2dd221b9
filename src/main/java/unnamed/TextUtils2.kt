/*
 * Text helpers. One builds an input-method ExtractedText from a text field value, and the other
 * reads a Reader to its end into a String.
 */
package unnamed

import android.view.inputmethod.ExtractedText

import java.io.Reader
import java.io.StringWriter

object TextUtils2 {
    fun toExtractedText(value: TextFieldValue): ExtractedText {
        val extractedText = ExtractedText()
        extractedText.text = value.text.text
        extractedText.startOffset = 0
        extractedText.partialEndOffset = value.text.text.length
        // A partialStartOffset of -1 tells the input method that the whole text is being reported,
        // not a changed range.
        extractedText.partialStartOffset = -1
        value.selection.also { selection ->
            extractedText.selectionStart = TextRange.getMin(selection)
            extractedText.selectionEnd = TextRange.getMax(selection)
        }
        extractedText.flags =
            if (!value.text.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        return extractedText
    }

    fun readText(reader: Reader): String {
        return StringWriter().apply {
            val chars = CharArray(8192)
            var chNum = reader.read(chars)
            // read returns -1 at end of stream, which ends the loop.
            while (chNum >= 0) {
                write(chars, 0, chNum)
                chNum = reader.read(chars)
            }
        }.toString()
    }
}
