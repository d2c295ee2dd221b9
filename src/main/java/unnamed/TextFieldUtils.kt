/*
 * Helpers that copy a text field value into an input-method ExtractedText snapshot and bind a
 * sticker's state to its view holder.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.inputmethod.ExtractedText

object TextFieldUtils {
    fun toExtractedText(entity: TextFieldValue): ExtractedText {
        return ExtractedText().also {
            val text = entity.a.b
            it.text = text
            it.startOffset = 0
            it.partialEndOffset = text.length
            // A partialStartOffset of -1 reports the whole text rather than a changed range, which
            // is why the offsets span 0 to text.length.
            it.partialStartOffset = -1
            it.selectionStart = TextRange.f(entity.b)
            it.selectionEnd = TextRange.e(entity.b)
            it.flags = if (StringUtilities.contains(entity.a.b, '\n')) {
                0
            } else {
                ExtractedText.FLAG_SINGLE_LINE
            }
        }
    }

    fun bindItemState(viewHolder: StickerViewHolder, item: StreetSticker) {
        ViewCompat.d.i(viewHolder.colorView, ColorStateList.valueOf(item.color))
        viewHolder.nameView.setText(item.name)
        viewHolder.countView.text = item.count.toString()
        // A count of zero or less dims the content to 0.3 alpha.
        viewHolder.contentView.alpha = if (item.count > 0) 1f else 0.3f
    }
}
