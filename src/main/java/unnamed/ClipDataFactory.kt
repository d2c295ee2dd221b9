/*
 * Turns a Compose AnnotatedString into plain-text ClipData while keeping span styling as Android
 * Annotation spans. For each span, every attribute that is set is written into a fresh Parcel
 * through SpanParcelWriter as a tag byte followed by its value. The parcel bytes are
 * Base64-encoded and attached over the span's range under the key androidx.compose.text.SpanStyle.
 * Without spans, the plain text is used as-is.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

import android.content.ClipData
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64

object ClipDataFactory {

    fun toClipData(source: AnnotatedString): ClipDataHolder {
        val spans = source.spans ?: emptyList()
        var text: CharSequence = source.text
        if (spans.isNotEmpty() == true) {
            val spannableString = SpannableString(text)
            val writer = SpanParcelWriter()

            // A parcel is obtained up front so that the first recycle inside the loop has
            // something to release.
            writer.parcel = Parcel.obtain()
            var styledSpans: List<AnnotatedString.Span> = spans ?: emptyList()
            for (index in 0 until styledSpans.size) {
                val span = styledSpans[index]
                val style = span.style
                val start = span.start
                val end = span.end

                // Each span gets its own parcel, so each encoded string holds only that span's
                // attributes.
                writer.parcel.recycle()
                writer.parcel = Parcel.obtain()

                val color = style.color
                val background = style.background
                val letterSpacing = style.letterSpacing
                val fontSize = style.fontSize

                // Tags 1 to 12 follow a fixed order, and unspecified or null attributes write
                // nothing, so any reader must treat every tag as optional.
                if (!PackedColor.valuesEqual(color.value, PackedColor.Unspecified)) {
                    writer.writeByte(1)
                    writer.parcel.writeLong(style.color.value.toLong())
                }

                if (!LongItem.equalsUnit(fontSize, LongItem.UnspecifiedUnit)) {
                    writer.writeByte(2)
                    writer.writeTextUnit(fontSize)
                }

                val fontWeight = style.fontWeight
                if (fontWeight != null) {
                    writer.writeByte(3)
                    writer.parcel.writeInt(fontWeight.value)
                }

                val fontStyle = style.fontStyle

                if (fontStyle != null) {
                    val styleValue = fontStyle.style

                    writer.writeByte(4)
                    // Font style becomes one byte: 1 when the style value is 1, otherwise 0.
                    if (styleValue == 0) {
                        writer.writeByte(0)
                    } else if (styleValue == 1) {
                        writer.writeByte(1)
                    } else {
                        writer.writeByte(0)
                    }
                }

                val fontSynthesis = style.fontSynthesis

                if (fontSynthesis != null) {
                    val synthesisValue = fontSynthesis.value

                    writer.writeByte(5)
                    // Synthesis maps 0 to 0, 65535 to 1, 1 to 2 and 2 to 3; any other value is
                    // written as 0.
                    if (synthesisValue == 0) {
                        writer.writeByte(0)
                    } else if (synthesisValue == 65535) {
                        writer.writeByte(1)
                    } else if (synthesisValue == 1) {
                        writer.writeByte(2)
                    } else if (synthesisValue == 2) {
                        writer.writeByte(3)
                    } else {
                        writer.writeByte(0)
                    }
                }

                val featureSettings = style.fontFeatureSettings
                if (featureSettings != null) {
                    writer.writeByte(6)
                    writer.parcel.writeString(featureSettings)
                }

                // Letter spacing uses the same text-unit encoding as font size under tag 2.
                if (!LongItem.equalsUnit(letterSpacing, LongItem.UnspecifiedUnit)) {
                    writer.writeByte(7)
                    writer.writeTextUnit(letterSpacing)
                }

                val baselineShift = style.baselineShift
                if (baselineShift != null) {
                    val shift = baselineShift.value

                    writer.writeByte(8)
                    writer.writeFloat(shift)
                }

                val transform = style.textGeometricTransform
                if (transform != null) {
                    writer.writeByte(9)
                    writer.writeFloat(transform.scaleX)
                    writer.writeFloat(transform.skewX)
                }

                // Background is compared as a raw packed value, whereas text color is compared
                // through its value property.
                if (!PackedColor.valuesEqual(background, PackedColor.Unspecified)) {
                    writer.writeByte(10)
                    writer.parcel.writeLong(background)
                }

                val decoration = style.textDecoration

                if (decoration != null) {
                    writer.writeByte(11)
                    writer.parcel.writeInt(decoration.mask)
                }

                val shadow = style.shadow
                if (shadow != null) {
                    writer.writeByte(12)
                    writer.parcel.writeLong(shadow.color)
                    // offset is packed as two float bit patterns: x in the high half, y in the low half
                    val offset = shadow.offset
                    // For example, offset bits 0x3F800000_40000000 give x = 1.0 and y = 2.0.
                    writer.writeFloat(Float.fromBits((offset shr 32).toInt()))
                    writer.writeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                    writer.writeFloat(shadow.blurRadius)
                }

                // Flag 0 is Base64.DEFAULT, which may insert line breaks into longer output.
                val encoded = Base64.encodeToString(writer.parcel.marshall(), 0)
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not grow when
                // text is inserted at its edges.
                spannableString.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
            }
            text = spannableString
        }

        // The clip is labelled "plain text" and carries either the original string or the
        // annotated spannable.
        return ClipDataHolder(ClipData.newPlainText("plain text", text))
    }
}
