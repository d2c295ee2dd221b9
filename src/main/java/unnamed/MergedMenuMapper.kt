/*
 * Merges a successful map of screen states onto the fixed map it was given, and passes errors
 * through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

class MergedMenuMapper(
    private val map: LinkedHashMap<String, ScreenState>
): Function1<Result<Map<String, ScreenState>>, Result<Map<String, ScreenState>>> {
    override fun invoke(source: Result<Map<String, ScreenState>>): Result<Map<String, ScreenState>> {
        return when(source) {
            is Result.Success -> {
                val new = source.data
                // Keys from new replace equal keys, and the fixed map's order comes first; e.g.
                // {a, b} + {b, c} gives a, b, c, with b taken from new.
                Result.Success<Map<String, ScreenState>>(map + new)
            }
            is Result.Error -> source
        }
    }
}
