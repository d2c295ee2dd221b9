/*
 * Keeps a model and an error in Compose state, with derived flags for result, loading, failure and
 * data. getValue returns only the model, which starts as null.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

internal class LoadStateHolder : ValueSource<CompositionModel?> {
    private val mutex = createEmptyState()
    private val dataState = mutableStateOf<CompositionModel?>(value = null)
    private val errorState = mutableStateOf<Throwable?>(value = null)
    private val hasResult by derivedStateOf { dataState.value != null || errorState.value != null }
    /**
     * Loading is true exactly when neither data nor error is set, the inverse of hasResult.
     */
    private val hasLoading: Boolean by derivedStateOf { dataState.value == null && errorState.value == null }
    private val hasFailure by derivedStateOf { errorState.value != null }
    private val hasData by derivedStateOf { dataState.value != null }

    override fun getValue(): CompositionModel? {
        return dataState.value
    }
}
