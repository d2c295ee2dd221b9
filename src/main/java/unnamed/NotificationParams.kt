/*
 * Holds a prebuilt notification for sent order feedback, tagged order_feedback_was_sent. Its
 * message and positive button text both come from string resources.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam

object NotificationParams {
    val orderFeedbackSentNotification = NotificationParam(
        tag = "order_feedback_was_sent",
        message = ResourceString(
            R.string.common_ui_csat_order_feedback_was_sent_dialog_text
        ),
        positiveBtn = ResourceString(
            R.string.common_ui_csat_feedback_was_sent_btn_text
        )
    )
}
