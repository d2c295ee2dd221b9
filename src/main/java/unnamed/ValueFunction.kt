/*
 * A functional interface that gives a float for an animation time and density.
 */
package unnamed

fun interface ValueFunction {
    fun valueAt(animationTime: Long, density: Density): Float
}
