/*
 * Modifier node that hands the given coordinates to its callback, then forwards them to the
 * CallbackModifierNode3 that z09.f yields, if there is one.
 */
package unnamed

import androidx.compose.ui.Modifier

class CallbackModifierNode3(val callback: MultiActionFunction12) :
        Modifier.c(),
        zxh {

    /**
     * Every instance reports the same shared KEY.
     */
    val key: Key2 = KEY

    override fun F(): Any = key

    fun drawCallback(coordinates: wi9) {
        callback(coordinates)
        (z09.f(this) as CallbackModifierNode3?)?.drawCallback(coordinates)
    }

    class Key2

    companion object {

        @JvmField
        val KEY = Key2()
    }
}
