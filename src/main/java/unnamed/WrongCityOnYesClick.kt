/*
 * Builds a coroutine block that saves true through the view model's store.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun onYesClickBlock(viewModel: WrongCityNotificationViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.store.saveFlag(true)
}
