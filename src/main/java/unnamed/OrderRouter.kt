/*
 * Navigation and feedback operations: notifications, messages, links, URLs, screens by name,
 * hiding progress and going back, plus back-press handling.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.ui.fragments.NotificationParam

interface OrderRouter : BackPressHandler {
    fun showNotification(notificationParam: NotificationParam)

    fun showMessage(str: String)

    fun openLink(link: Link)

    fun hideProgress()

    fun goBack()

    fun openScreen(str: String)

    fun openUrl(str: String)
}
