package ru.ralnotra.android.feature.start

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.feature.start.StartData.ErrorData
import ru.ralnotra.android.feature.start.StartData.PendingData
import ru.ralnotra.android.feature.start.StartData.ProgressData

internal fun Result<StartData>.isNetworkError() = this is Result.Error && failure is IOFailure.NetworkError

internal fun Result<StartData>.toStartData(ds: StartDataSource<*>) = when (this) {
    is Result.Error -> ErrorData(ds, failure)
    is Result.Success -> data
}

/**
 * Sorts the blocks and cuts the list at the first PendingData, so nothing after an unloaded block
 * is shown.
 */
internal fun Iterable<StartData>.fixList(): List<StartData> {
    val newList = mutableListOf<StartData>()
    var hasProgressBefore = false
    for ((index, data) in sorted().withIndex()) {
        when {
            // Items after a pending block are dropped even when they have already loaded.
            data is PendingData -> break
            // Errors are always kept as they are and never change the progress flag.
            data is ErrorData -> newList.add(data)
            // Once a ProgressData has been seen, each later loaded block is replaced by a
            // ProgressData for its own source at its sorted index, so content never shows below a
            // loading block.
            hasProgressBefore && data !is ProgressData -> {
                newList.add(ProgressData(data.dataSource, index))
                hasProgressBefore = hasProgressBefore || data is ProgressData
            }
            else -> {
                newList.add(data)
                hasProgressBefore = hasProgressBefore || data is ProgressData
            }
        }
    }
    return newList
}
