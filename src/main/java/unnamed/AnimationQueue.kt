/*
 * Collects alpha changes by appending one StrokeWidthSetter per setAlpha call, with this queue as
 * its chain.
 */
package unnamed

internal class AnimationQueue(val repeatCount: Int?, val durationMs: Int, val animations: ArrayList<StrokeWidthSetter>): AlphaTarget {
    override fun setAlpha(alpha: ConstraintAnchors.HorizontalAnchor, target: Float) {
        StrokeWidthSetter(chain = this, alpha = alpha, value = target).run { animations += this }
    }
}
