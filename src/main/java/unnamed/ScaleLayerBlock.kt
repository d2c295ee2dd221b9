package unnamed

import kotlin.jvm.internal.Lambda
class ScaleLayerBlock(val alpha: ComposeState<Float>?, val scale: ComposeState<Float>?, val origin: ComposeState<TransformOrigin>?) : Lambda<Any?>(1), Function1<TransformableLayer, Unit> {
    override fun invoke(layer: TransformableLayer) {
        // A missing alpha state means fully opaque. A missing origin falls back to the centre.
        layer.setAlpha(alpha?.value ?: 1.0f)
        layer.setTranslationX(scale?.value ?: 1.0f)
        layer.setRotationY(scale?.value ?: 1.0f)
        layer.setSize(origin?.value?.packedValue ?: TransformOrigin.Center.packedValue)
    }
}
