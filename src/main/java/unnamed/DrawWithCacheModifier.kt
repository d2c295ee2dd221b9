/*
 * A Compose modifier node that builds its draw content once through a cache scope and replays that
 * content on each later draw. The first draw after an invalidation clears the stored result and
 * runs the builder while observing state reads. It fails if the builder set no result. Measure
 * result, density, layout direction and clear-request changes all go through onDismiss, which
 * releases pooled graphics contexts, marks the content stale and requests a redraw.
 */
package unnamed

import androidx.compose.ui.Modifier

class DrawWithCacheModifier(
    private val drawCache: DrawCacheScope,
    private var onDraw: DrawCacheScope.() -> DrawCommand
) : Modifier.Node(), DismissListener, ClearRequestListener, DensityScope {

    /**
     * False until a draw has built drawResult; onDismiss resets it so the next draw rebuilds.
     */
    private var measured = false
    private var cache: GraphicsContextPool? = null

    init {
        drawCache.owner = this
    }

    override val density: DensityConverter
        get() = NodeLookup.requireLayoutNode(this).density
    override val layoutDirection: LayoutDirectionValue
        get() = NodeLookup.requireLayoutNode(this).layoutDirection
    override val packedSize: Long
        get() = SizeConversions.toSize(
            NodeLookup.requireCoordinator(this, 128).measuredSize
        )

    override fun onMeasureResultChanged() {
        onDismiss()
    }

    override fun onDensityChange() {
        onDismiss()
    }

    override fun onLayoutDirectionChange() {
        onDismiss()
    }

    override fun S1() {
        cache?.releaseAll()
    }

    override fun T1() {
        onDismiss()
    }

    override fun onClearRequested() {
        onDismiss()
    }

    override fun onDismiss() {
        cache?.releaseAll()
        measured = false
        drawCache.drawResult = null
        DrawNodeUtils.invalidateDraw(this)
    }

    /**
     * Creates the pool lazily, and when it has no provider, releases what it holds and binds it to
     * the owner's graphics context.
     */
    private fun getCache(): GraphicsContextPool {
        var stash = cache
        if (stash == null) {
            stash = GraphicsContextPool()
            cache = stash
        }
        if (stash.provider == null) {
            val graphicsContext = NodeLookup.requireOwner(this).getGraphicsContext()
            stash.releaseAll()
            stash.provider = graphicsContext
        }
        return stash
    }

    override fun draw(scope: DrawTarget) {
        if (!measured) {
            drawCache.drawResult = null
            ObserverNodes.observeReads(
                this,
                DrawCacheBuilder(this, drawCache)
            )
            if (drawCache.drawResult == null) {
                throw Exceptions.illegalState("DrawResult not defined, did you forget to call onDraw?")
            }
            measured = true
        }
        val drawBlock = drawCache.drawResult!!.block
        drawBlock.invoke(scope)
    }
}
