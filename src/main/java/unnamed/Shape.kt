/*
 * A contract that turns a size, layout direction and density into a bounds provider.
 */
package unnamed

interface Shape {
    fun resolve(size: Long, layoutDirection: Direction, density: DensityConverter): BoundsProvider
}
