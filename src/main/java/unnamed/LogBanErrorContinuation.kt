/*
 * Two view-model extensions: one logs the ban screen opening. The other sends a headers query
 * through the binding's route, runs each returned task on the pending-task executor, releases
 * releasable modules, and stores the payload as previousId.
 */
package unnamed

fun PromocodeViewModel.logBanEvent() {
    analytics.trackEvent(
        "ban_screen_open",
        mapOf(
            "screen_name" to "InputPromocode"
        )
    )
}

suspend fun OrderScreenViewModel.loadPromocodeText(bindings: ServiceBinding): String {
    val query = API2.getHeadersQuery()
    val body = bindings.getRoute().send(query)
    for (task in body.tasks) {
        PendingTask.executor.execute(task.runnable())
    }
    val payload = body.payload()
    for (module in body.modules.values) {
        if (module is ReleasableModule) {
            module.release()
        }
    }
    // Newlines are dropped, so "AB\nC" becomes "ABC".
    val text = payload.replace("\n", "")
    previousId = text
    return text
}
