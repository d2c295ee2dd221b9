/*
 * Exposes the participation-conditions link as LiveData, deriving a fresh Result each time the
 * repository's monopoly content changes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class ConditionsLinkProvider(private val repository: ConfigStore) {

    /**
     * Получение ссылки на условия участия
     *
     * @return [Result] с [Link] или ошибка
     */
    fun observeConditionsLink(): LiveData<Result<Link>> {
        // switchMap drops the previous inner LiveData when new content arrives, so observers only
        // see results for the latest content.
        return repository.observeMonopolyContent().switchMap(MonopolyLiveDataMapper())
    }

    class ConditionsLinkEmitter(private val dto: MonopolyContentDto) {
        suspend fun emitTo(scope: LiveDataScope<Result<Link>>) {
            // A null conditionsLink becomes an Error with ConflictFailure.Empty, never a null
            // success.
            scope.emit(dto.conditionsLink?.let { Result.Success(it) } ?: Result.Error(ConflictFailure.Empty))
        }
    }
}
