/*
 * Fetches feature flags from the backend on the IO dispatcher, maps them into a key-to-value
 * table, and answers typed lookups from that table. Until resolve succeeds, or after reset, every
 * key yields its default.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.Result

/**
 * Feature flag repository implementation.
 *
 * @param api Backend API.
 * @param converter A JSON to object converter.
 */
public class FeatureFlagsRepository(
    private val api: ApiService,
    converter: JsonConverter,
) : ValueResolver {

    private val flagMapper = FeatureFlagsMapper(converter)

    private var flags: Map<FeatureFlagKey<*>, Any?> = emptyMap()

    override suspend fun resolve(): Result<Unit> {
        val result = withContext(Dispatchers.IO) {
            api.getFeatureFlags()
        }
        // On error the previous table is kept unchanged and the error is returned as is.
        return when (result) {
            is Result.Success -> {
                flags = flagMapper.map(result.data)
                Result.Success(Unit)
            }
            is Result.Error -> result
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> resolveType(flag: FeatureFlagKey<T>): T {
        val value = flags[flag]
        // A missing entry is null and fails isInstance, as does a value of another class, so both
        // yield the key's default.
        return if (flag.valueClass.isInstance(value)) {
            value as T
        } else {
            flag.defaultValue
        }
    }

    override fun reset() {
        flags = emptyMap()
    }
}
