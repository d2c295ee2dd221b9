package unnamed

import kotlin.jvm.internal.Lambda
import ru.fp.sdk.corext.sj
import ru.fp.sdk.corext.zm

/**
 * Runs one of two unrelated actions chosen by kind: 0 applies a Style to a layer, and any other
 * value builds a new sj.
 */
class StyleApplyLambda(
    val source: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind != 0) {
            // Both casts throw ClassCastException if p1 or source has another type.
            val record = p1 as sj
            val request = source as zm
            // Fields a and b come from request, and b and d from record, in this order.
            return sj(request.a, record.b, request.b, record.d)
        } else {
            // Function1<TransformableLayer?, Unit?>
            val layer = p1 as TransformableLayer
            val style = source as Style
            layer.setTranslationX(style.translationX)
            layer.setRotationY(style.rotationY)
            layer.setAlpha(style.alpha)
            // Depth, scale, pivots and x rotation are always reset to 0 rather than taken from
            // style.
            layer.setDepth(0f)
            layer.setScale(0f)
            layer.setRotationZ(style.rotationZ)
            layer.setPivotX(0f)
            layer.setPivotY(0f)
            layer.setRotationX(0f)
            layer.setElevation(style.elevation)
            layer.setSize(style.size)
            layer.setColorFilter(style.colorFilter)
            layer.setVisible(style.visible)
            // The callbacks fire in this fixed order after all properties are set.
            layer.onAttach()
            layer.onSizeChanged(style.sizeChanged)
            layer.onOffsetChanged(style.offsetChanged)
            layer.onDetach()
            layer.onIndexChanged(style.indexChanged)
            layer.onReset()
            return UnitValue.instance
        }
    }
}
