package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.animation.AnimatedContentTransitionScopeImpl

class NegatedOffsetMapper(
    val transform: Function1<Int, Int>,
    val scope: AnimatedContentTransitionScopeImpl<Any?>
) : Lambda<Any?>(1), Function1<Int, Int> {
    /**
     * Returns transform applied to minus the upper half of the aligned position minus p1; for
     * example, upper 40 and p1 10 give -50.
     */
    override fun invoke(p1: Int): Int {
        val intValue = p1
        val l = intValue.toLong()
        val scopeImpl = scope
        val size = AnimatedContentTransitionScopeImpl.f(scopeImpl)
        // The value is packed into both 32-bit halves of a long; the upper half of the aligned result is taken.
        val integer = -((scopeImpl.b.a(l shl 32 or (l and 4294967295L), size, Direction.Ltr) shr 32).toInt()) - intValue
        return transform.invoke(integer)
    }
}
