/*
 * Compose helpers that place an Int in the upper 32 bits of a Long and obtain an xhf overlay state
 * through nwe.c from a remembered factory.
 */
package unnamed

import androidx.compose.runtime.Composer

object ComposeUtilsKt {

    @JvmStatic
    fun toHighBits(value: Int): Long {
        val p = gc9.p
        // For example, 1 becomes 0x1_0000_0000, and the lower 32 bits are always zero.
        return value.toLong() shl 32
    }

    @JvmStatic
    fun rememberOverlayState(composer: Composer): xhf {
        composer.startReplaceGroup(1967008021)
        val inputs = arrayOf<Any>()
        var factory = composer.rememberedValue()
        // Composer.Empty marks an unfilled slot, so the yhf factory is created on first
        // composition and reused afterwards; the state's c is then refreshed from cif.a on every
        // call.
        if (factory == Composer.Empty) {
            factory = yhf()
            composer.updateRememberedValue(factory)
        }
        val function = factory as Function0<*>
        val state = nwe.c(inputs, xhf.e, function, composer, 384) as xhf
        state.c = composer.consume(cif.a) as zhf
        composer.endReplaceGroup()
        return state
    }
}
