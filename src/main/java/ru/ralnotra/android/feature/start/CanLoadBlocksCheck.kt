/*
 * Decides whether more blocks may load, based on context.initial and the current position.
 */
package ru.ralnotra.android.feature.start

class CanLoadBlocksCheck(
    private val context: StartLiveData.LoadingBlocksContext
) : (Int, Int) -> Boolean {
    override fun invoke(resultSize: Int, position: Int): Boolean {
        // True if the results are fewer than initial, or if position is the last index: size 20
        // and position 19 gives true.
        return resultSize < context.initial || position + 1 >= resultSize
    }
}
