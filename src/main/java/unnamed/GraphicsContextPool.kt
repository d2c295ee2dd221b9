/*
 * Hands out DrawLayer objects from a settable provider and remembers each one obtained, so
 * releaseAll can return them together. The list is created lazily on the first obtain. A single
 * release only forwards to the provider and leaves the list unchanged.
 */
package unnamed

class GraphicsContextPool : GraphicsLayerProvider {

    @JvmField
    var provider: GraphicsLayerProvider? = null

    @JvmField
    var layers: GrowableList<DrawLayer>? = null

    override fun release(graphicsLayer: DrawLayer) {
        val graphicsLayerProvider = this.provider
        if (graphicsLayerProvider != null) {
            graphicsLayerProvider.release(graphicsLayer)
        }
    }

    override fun obtain(): DrawLayer {
        val graphicsLayerProvider = this.provider
        if (graphicsLayerProvider == null) {
            StateChecks.fail("GraphicsContext not provided")
        }
        val obtained = graphicsLayerProvider!!.obtain()
        val objectList = this.layers
        if (objectList == null) {
            val created = GrowableList<DrawLayer>(1)
            created.add(obtained)
            this.layers = created
            return obtained
        }
        objectList.add(obtained)
        return obtained
    }

    /**
     * With no provider, each release is skipped, but the list is still cleared.
     */
    fun releaseAll() {
        val objectList = this.layers
        if (objectList != null) {
            val content = objectList.content
            val size = objectList.size
            for (index in 0 until size) {
                release(content[index] as DrawLayer)
            }
            objectList.clear()
        }
    }
}
