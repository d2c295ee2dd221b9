package ru.evtatia.sdk.two_fa

import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger

/**
 * Written from its callers (the auth SDK's phone and e-mail entry handlers, `TwoFaEntryContent`):
 * the two-factor SDK's public entry. [confirm] gives the intent that opens [EntryPointActivity]
 * with the flow's [Config]; the analytics logger set before it is the one the flow reports to.
 */
object EvtaTiaTwoFa {

    internal var twoFaAnalyticsLogger: AnalyticsLogger? = null
        private set

    fun initTwoFaAnalyticsLogger(analyticsLogger: AnalyticsLogger) {
        twoFaAnalyticsLogger = analyticsLogger
    }

    fun confirm(context: Context, config: Config): Intent =
        Intent(context, EntryPointActivity::class.java).putExtra(EntryPointActivity.CONFIG, config)
}
