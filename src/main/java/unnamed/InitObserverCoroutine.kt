/*
 * Suspends while collecting the holder resource's reload-request flow, reloading the order through
 * ReloadCollector on each emission.
 */
package unnamed

suspend fun initObserverCoroutine(
    holder: ResourceHolder2,
    viewModel: OrderViewModel
) {
    val resource = holder.resource

    val flow = resource.reloadRequests()

    flow.collect(ReloadCollector(viewModel))
}
