/*
 * Gets the time-based value from the UTC time use case and emits it once into the LiveData builder
 * scope, suspending until both steps finish.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveDataScope
import java.util.Calendar
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase

internal suspend fun orderSnippetData(
    scope: LiveDataScope<TimeBasedData<Calendar>>,
    getUtcTimeUseCase: GetUtcTimeUseCase
) {
    val timeBased = getUtcTimeUseCase.timeBased()
    scope.emit(timeBased)
}
