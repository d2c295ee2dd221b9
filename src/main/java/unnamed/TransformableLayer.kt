/*
 * Contract for an object whose scale, translation, rotations, pivots, elevation, depth, alpha,
 * visibility, color filter and size are set through separate setters. The attach, detach, reset
 * and change callbacks do nothing by default, so implementers override only the ones they need.
 */
package unnamed

interface TransformableLayer : cl4 {
    fun setScale(scale: Float)

    fun setTranslationX(transformX: Float)

    fun setVisible(visible: Boolean)

    fun setElevation(elevation: Float)

    fun setPivotX(pivotX: Float)

    fun setPivotY(pivotY: Float)

    fun setRotationZ(rotation: Float)

    fun setRotationX(rotation: Float)

    fun setColorFilter(shape: s1g)

    fun setRotationY(rotation: Float)

    fun setSize(sizeVector: Long)

    fun setAlpha(alpha: Float)

    fun setDepth(zPosition: Float)

    fun onAttach() {}

    fun getUnspecifiedSize(): Long {
        return 9205357640488583168L
    }

    fun onIndexChanged(index: Int) {}

    fun onSizeChanged(size: Long) {}

    fun onReset() {}

    fun onOffsetChanged(offset: Long) {}

    fun onDetach() {}
}
