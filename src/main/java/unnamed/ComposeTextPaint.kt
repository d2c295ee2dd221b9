/*
 * A TextPaint subclass that remembers the last text styling it applied (color, brush and shader,
 * draw style, shadow, decoration) and pushes a value to the platform paint only when it differs
 * from the remembered one. The PlatformPaint wrapper is created on first need and then reused.
 * Color and brush share state: applying a color drops the cached brush, shader state and size, and
 * applying a shader brush drops the cached color, so switching between the two paths always
 * reapplies.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint

import androidx.compose.runtime.k

class ComposeTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField var textDecoration: DecorationFlags? = null
    @JvmField var shadow: TextShadow? = null
    @JvmField var color: PackedColor? = null
    @JvmField var brush: TextBrush? = null
    @JvmField var shaderState: MutableState2? = null
    @JvmField var shaderSize: PackedSize? = null
    @JvmField var drawStyle: MiscUtils? = null

    @JvmField var nativeColor = 0
    @JvmField var androidPaint: PlatformPaint? = null

    /**
     * Builds the wrapper around this paint on the first call; later calls return the same
     * instance.
     */
    fun ensureAndroidPaint(): PlatformPaint {
        if (androidPaint == null) {
            androidPaint = PlatformPaint(this)
        }
        return androidPaint!!
    }

    /**
     * Passes [c] to the underlying paint only when it differs from the last applied value.
     */
    fun setNativeColor(c: Int) {
        // nativeColor starts at 0, so a first call with 0 does nothing.
        if (c == nativeColor) return
        ensureAndroidPaint().setNativeColor(c)
        nativeColor = c
    }

    /**
     * Applies a brush to this Paint. A solid brush is applied as a single color with [alpha];
     * a shader brush is applied as a shader that is cached per brush and [size].
     */
    fun setBrush(brush: TextBrush?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            this.brush = null
            shaderSize = null
            setShader(null)
        } else if (brush is SolidTextBrush) {
            brush.value.let { brushColor -> applyColor(ColorMath.withAlpha(brushColor, alpha)) }
        } else if (brush is ShaderTextBrush) {
            // 9205357640488583168L is the packed unspecified size.
            if ((this.brush != brush ||
                shaderSize == null ||
                !PackedSize.isEqualTo(shaderSize!!.packedValue, size)) &&
                size != 9205357640488583168L) {
                // The shader is rebuilt only when the brush or the size changed and the size is a
                // real one; an unchanged brush and size reuse the cached shader state.
                this.brush = brush
                this.shaderSize = PackedSize(size)
                shaderState = k.d { brush.createShader(size) }
            }

            // If the first call came with the unspecified size, no shader state exists yet, so
            // this clears the shader.
            ensureAndroidPaint().setShader(shaderState?.value as Shader?)
            // Clearing the cached color makes a later applyColor apply even the same color again
            // after a shader was in use.
            color = null

            // apply alpha
            applyAlpha(alpha)
        } else {
            ErrorReporter.noBranchMatched()
        }
    }

    fun applyColor(color: Long) {
        val targetColor = this.color
        // Skipped when the color equals the cached one or is the packed value 16L. Otherwise the
        // ARGB color is set and the brush, size and shader state are dropped, so a later shader
        // brush is rebuilt.
        if ((targetColor == null || !PackedColor.valuesEqual(targetColor.packedValue, color)) && color != 16L) {
            this.color = PackedColor(color)
            setColor(ColorConversions.toArgb(color))
            shaderState = null
            this.brush = null
            this.shaderSize = null
            setShader(null)
        }
    }

    fun applyDrawStyle(style: MiscUtils?) {
        // A null style or the style already applied leaves the paint unchanged.
        if (style != null && drawStyle != style) {
            this.drawStyle = style

            if (style == DefaultStub.INSTANCE) {
                setStyle(Paint.Style.FILL)
            } else if (style is StrokeStyle) {
                ensureAndroidPaint().setPaintingStyle(1)
                ensureAndroidPaint().setStrokeWidth(style.width)
                ensureAndroidPaint().setStrokeMiter(style.miter)
                ensureAndroidPaint().setStrokeJoin(style.join)
                ensureAndroidPaint().setStrokeCap(style.cap)
                ensureAndroidPaint().internalPaint.setPathEffect(null)
            } else {
                ErrorReporter.noBranchMatched()
            }
        }
    }

    fun applyShadow(shadow: TextShadow?) {
        if (shadow != null && this.shadow != shadow) {
            this.shadow = shadow

            if (shadow == TextShadow.NONE) {
                clearShadowLayer()
            } else {
                // Android removes the shadow layer when the radius is 0, so a zero blur is
                // replaced with Float.MIN_VALUE. The offset packs x as float bits in the high 32
                // bits and y in the low 32 bits.
                setShadowLayer(
                    if (shadow.blurRadius == 0f) Float.MIN_VALUE else shadow.blurRadius,
                    Float.fromBits((shadow.offset shr 32).toInt()),
                    Float.fromBits((shadow.offset and 0xffffffffL).toInt()),
                    ColorConversions.toArgb(shadow.color)
                )
            }
        }
    }

    fun applyTextDecoration(textDecoration: DecorationFlags?) {
        if (textDecoration != null && this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration

            val mask = textDecoration.mask
            // Bit 1 means underline and bit 2 means strike-through. For example, mask 3 sets both,
            // and mask 2 sets only strike-through.
            isUnderlineText = (mask or 1) == mask
            isStrikeThruText = (mask or 2) == mask
        }
    }
}
