package ru.evtatia.sdk.two_fa.analytics

/** Receives the two-factor flow's analytics events; the host app sets one before the flow starts. */
fun interface AnalyticsLogger {
    fun onNewEvent(event: AnalyticsEvent)
}
