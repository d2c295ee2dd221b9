/*
 * Loads parameter configs from the config source; a result with no value becomes an empty list.
 */
package unnamed

import ru.ralnotra.android.common.model.getOrNull

class ListUseCase(private val configSource: ConfigSource) {

    suspend fun loadList(): List<ParameterConfig> {
        return configSource
            .getParameters().getOrNull().orEmpty()
    }
}
