package unnamed

class DeeplinkDispatchCoroutine(
    val deeplink: String?,
    val dependencies: DependencyHolder6,
    val listener: PreferenceData.Owner,
) {

    /**
     * Exactly one path runs: a null deeplink edits the store, otherwise the map is written.
     */
    suspend operator fun invoke(handler: PreferencesMap) {
        if (deeplink == null) {
            val context = dependencies.contextHolder.value.context
            // Without a value the store is edited directly instead of writing to the given map.
            editStore(context.preferencesStore) { PreferenceEditCoroutine(listener).invoke(it) }
        } else {
            // The non-null deeplink is stored under the listener.
            handler.putValue(listener, deeplink)
        }
    }
}
