/*
 * Builds one mii from a damping ratio and a stiffness, then hands the c, e, f and g queries to it
 * unchanged. The only logic here is in init, which picks the an0 passed to mii depending on
 * whether an initial velocity was given.
 */
package unnamed

class AnimationSpecWrapper<V : zm0>(dampingRatio: Float, stiffness: Float, initialVelocity: V?) : lii<V> {
    val animation: mii<V>

    init {
        val animations: an0
        if (initialVelocity != null) {
            // A non-null initialVelocity goes straight to iii, so the 0.01f value in the other
            // branch does not apply on this path.
            animations = iii(dampingRatio, stiffness, initialVelocity)
        } else {
            // Without a vector a single spring with a 0.01 threshold is used.
            val shared = nk8()
            animations = shared
            // shared was already assigned to animations, so setting its field a here still reaches
            // the object that mii receives below.
            shared.a = hk6(dampingRatio, stiffness, 0.01f)
        }
        animation = mii(animations)
    }

    override fun a(): Boolean {
        // Always false; unlike the other members, this one does not consult animation.
        return false
    }

    override fun c(initialValue: V, targetValue: V, initialVelocity: V): Long {
        return animation.c(initialValue, targetValue, initialVelocity)
    }

    override fun e(initialValue: V, targetValue: V, initialVelocity: V): V {
        return animation.e(initialValue, targetValue, initialVelocity)
    }

    override fun f(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        return animation.f(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun g(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        return animation.g(playTimeNanos, initialValue, targetValue, initialVelocity)
    }
}
