package ru.evtatia.sdk.auth.email.enter.presentation

import android.content.Context
import com.apegroup.mcdonaldsrussia.R
import spay.sdk.RedirectActivity
import unnamed.AlertMessage
import unnamed.AlertSink
import unnamed.RedirectActivityCollector
import unnamed.SharedFlowWrapper

internal class EmailEnterAlertOrRedirectHandler private constructor(
    // 0 shows the default error alert, any other value hands redirects to the activity
    private val mode: Int,
    private val target: Any,
    private val context: Context
) {

    /**
     * Alert mode: target is the AlertSink, and context is used only to load the error string.
     */
    constructor(store: AlertSink, context: Context) : this(0, store, context)

    /**
     * Redirect mode: the activity serves as the context, and handle casts it back to
     * RedirectActivity. Only this constructor sets mode 1.
     */
    constructor(redirects: SharedFlowWrapper, activity: RedirectActivity) : this(1, redirects, activity)

    suspend fun handle() {
        // In redirect mode this suspends for as long as collection of upstream runs.
        when (mode) {
            0 -> {
                (target as AlertSink).send(
                    AlertMessage(
                        AlertMessage.AlertType.ALERT,
                        context.getString(R.string.auth_default_error)
                    )
                )
            }

            else -> {
                (target as SharedFlowWrapper).upstream.collect(
                    RedirectActivityCollector(context as RedirectActivity)
                )
            }
        }
    }
}
