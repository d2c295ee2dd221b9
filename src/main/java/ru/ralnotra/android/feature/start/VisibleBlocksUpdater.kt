/*
 * Stores in ctx.visibleBlocks the number of items that pass filterVisible, replacing the earlier
 * value.
 */
package ru.ralnotra.android.feature.start

class VisibleBlocksUpdater(
    private val ctx: StartLiveData.LoadingBlocksContext
) {
    suspend operator fun invoke(list: List<StartData>) {
        ctx.visibleBlocks.value = list.filterVisible().size
    }
}
