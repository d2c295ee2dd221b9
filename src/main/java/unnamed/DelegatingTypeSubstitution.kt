/*
 * Wraps another c2i and forwards every override to it, except b, which always returns true, and d,
 * which passes the delegate's result on to ComposeUpdater.capture.
 */
package unnamed

class DelegatingTypeSubstitution(val delegate: c2i) : c2i() {
    override fun a() = delegate.a()
    override fun b() = true
    override fun e() = delegate.e()

    override fun d(type: xf9): s1i? {
        val projection = delegate.d(type) ?: return null

        // The classifier becomes null when it is not a TypeParam, and capture receives it either
        // way.
        val typeParameterDescriptor = type.G0().classifier() as? TypeParam
        return ComposeUpdater.capture(projection, typeParameterDescriptor)
    }

    override fun c(annotations: yo0) = delegate.c(annotations)

    override fun f(type: xf9, variance: SourceVariance) = delegate.f(type, variance)
}
