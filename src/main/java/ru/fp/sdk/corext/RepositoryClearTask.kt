package ru.fp.sdk.corext

/**
 * Задача, вызывающая обновление контроллера.
 *
 * @param controller Контроллер.
 */
class RepositoryClearTask(private val controller: RefreshController) {

    suspend fun run() {
        // All the work is done by the controller's refresh; nothing else runs here.
        controller.refresh()
    }
}
