/*
 * Loads the list for the id in params and turns any success into Result.Success(Unit), discarding
 * the data, while a Result.Error is returned unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.IdParams
import ru.ralnotra.android.common.model.Result

public class IdListUseCase(
    private val repository: ConfigStore
) {

    public suspend fun fetchList(params: IdParams<*>) : Result<Unit> {
        return when (val result = repository.loadList(params.id)) {
            is Result.Success<*> -> Result.Success(Unit)

            is Result.Error -> result
        }
    }
}
