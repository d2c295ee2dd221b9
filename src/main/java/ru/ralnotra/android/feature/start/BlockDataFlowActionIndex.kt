/*
 * Counts a block's result into the shared loading context and moves the context's action block
 * index forward.
 */
package ru.ralnotra.android.feature.start

internal class BlockDataFlowActionIndex(
    private val context: StartLiveData.LoadingBlocksContext,
    private val index: Int
) {
    suspend operator fun invoke(data: StartData) {
        val isError = data is StartData.ErrorData
        if (!isError) {
            context.successBlocks++
        }
        // Below initial, only errors advance by one; reaching initial advances once; past it, the
        // index becomes at least index + 1 (index 4 gives 5).
        context.actionLoadBlockIdx.value = when {
            context.successBlocks < context.initial && isError -> context.actionLoadBlockIdx.value + 1
            context.successBlocks == context.initial -> context.actionLoadBlockIdx.value + 1
            context.successBlocks > context.initial -> maxOf(context.actionLoadBlockIdx.value, index + 1)
            else -> context.actionLoadBlockIdx.value
        }
    }
}
