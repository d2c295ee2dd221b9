/*
 * Empties the repository store and returns a Result that holds any thrown failure.
 */
package unnamed

/**
 * Очищает данные профиля.
 */
class ClearProfileDataAction(
    private val repository: ProfileRepositoryImpl
) {

    suspend operator fun invoke() = runCatching {
        repository.store.clear()
    }
}
