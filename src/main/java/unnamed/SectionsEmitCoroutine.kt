/*
 * Emits a section list built on the IO dispatcher from the view model's current items and header,
 * or emits null when a screen state is set, no items exist yet or no header is available.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<List<IDetail>?>.emitSections(
    viewModel: SectionsViewModel
) = emit(
    value = viewModel.sectionItems.value.takeIf {
        viewModel.uiState.value == null
    }?.let { items ->
        val header = viewModel.headerState.value ?: return@let null
        withContext(Dispatchers.IO) {
            SectionsCreationCoroutine(items, viewModel, header).invoke()
        }
    }
)
