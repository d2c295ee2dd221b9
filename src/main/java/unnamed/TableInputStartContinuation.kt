/*
 * Reads the ranges from the view model's tableRange flow through lx1.r and validates the current
 * table number against them, treating null input as empty. Only while the scope is still active
 * does it store whether there is an error and the error itself.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class TableInputStartContinuation(
    val viewModel: TableInputViewModel
) {

    suspend fun start(scope: CoroutineScope) {
        val ranges = lx1.r(viewModel.tableRange.asFlow())

        if (scope.isActive) {
            val tableNumber = viewModel.tableNumberInput.value.orEmpty()

            val error = TableInputViewModel.validateTableNumber(tableNumber, ranges)

            viewModel.hasError = error != null
            viewModel.tableNumberError.value = error
        }
    }
}
