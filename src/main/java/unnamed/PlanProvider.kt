/*
 * A shape provider whose bounds are always the wrapped path, whatever the size, direction or
 * density.
 */
package unnamed

class PlanProvider(val path: PathWrapper) : ShapeProvider {
    override fun boundsFor(size: Size, layoutDirection: LayoutDirection, contentDensity: Density): ViewBounds {
        return ViewBounds.PathBounds(path)
    }
}
