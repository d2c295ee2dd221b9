/*
 * Emits the super prizes from a Monopoly content DTO as a single Success result into a LiveData
 * scope.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

class SuperPrizesCollector(
    private val dto: MonopolyContentDto,
) {

    suspend fun collect(scope: LiveDataScope<Result<List<MonopolyPrize>>>) {
        // Null content and null entries are dropped, so a missing list still yields Success with
        // an empty list rather than an error.
        val prizes =
            dto.prizesContent?.filterNotNull()?.filter { MonopolyGameHelper.isSuperPrize(it) } ?: emptyList()
        if (prizes.isEmpty()) {
            scope.emit(Result.Success(emptyList()))
        } else {
            scope.emit(Result.Success(prizes))
        }
    }
}
