/*
 * Forwards to ucg.a with a crd.a value built from velocity and the stored spec. The suspension
 * marker is returned as is, and any other result is cast to om0.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FloatAnimationHandler(val spec: dc4<Float>) : ot0<Float, vm0> {

    override fun a(scope: qnf, offset: Float, velocity: Float, onUpdate: Function1<*, *>, continuation: ocg): Any? {
        val result = ucg.a(scope, offset, crd.a(0.0F, velocity, 28), spec, onUpdate, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as om0
    }
}
