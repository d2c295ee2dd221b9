/*
 * Provides a type projection whose type is computed from source only on first access, then cached.
 * PUBLICATION mode allows concurrent first reads to call source.get() more than once, but only one
 * result is kept.
 */
package unnamed

class LazyTypeProjection(val source: TypeParam) : TypeProjection() {
    override fun isReady(): Boolean = true

    override fun withParams(
        transformer: TypeTransformerBase
    ) = this

    override val type by lazy(LazyThreadSafetyMode.PUBLICATION) {
        source.get()
    }

    override fun getSnapshot(): SourceVariance = SourceVariance.OUT_VARIANCE
}
