/*
 * Builds composable content that shows title in a notice button coloured by titleColor. Clicking
 * the button dismisses the given notice.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal fun createNotificationComposable(
    notice: NoticeModel,
    title: String,
    titleColor: Color
): @Composable () -> Unit = {
    NoticeButton(
        colors = NoticeButtonDefaults.colors(titleColor),
        onClick = { dismissNotice(notice) }
    ) {
        Text(text = title)
    }
}
