/*
 * Animation spec for a fixed-duration tween with an optional delay and an easing curve. It
 * defaults to 300 ms, no delay and the theme's easing. Equality and hashing use all three fields.
 */
package unnamed

class TweenSpec<T>(
    val durationMillis: Int = 300,
    val delayMillis: Int = 0,
    val easing: Easing = ThemeDefaults.defaultEasing
) : AnimationSpec<T> {

    override fun equals(other: Any?): Boolean {
        return other is TweenSpec<*> && other.durationMillis == this.durationMillis && other.delayMillis == this.delayMillis && other.easing == this.easing
    }

    override fun hashCode(): Int {
        // With defaults and easing hash h: (h + 300*31)*31 + 0 = (h + 9300)*31.
        return (this.easing.hashCode() + this.durationMillis * 31) * 31 + this.delayMillis
    }

    override fun createAnimationSpec(converter: BidirectionalConverter<T, *>): TimeSpanSource {
        // The converter is not used; only timing and easing pass to the vectorized spec.
        return VectorizedTweenSpec(this.durationMillis, this.delayMillis, this.easing)
    }
}
