package unnamed

/**
 * Creates a mutable copy of the current preferences, applies the given [transform] to it,
 * and returns the updated map.
 *
 * @param transform Suspending lambda to mutate the [PreferencesMap].
 * @return Updated [PreferencesMap] after transformation.
 */
internal suspend fun PreferenceStore.editPreferences(
    transform: suspend PreferencesMap.() -> Unit,
): PreferencesMap {
    // Works on a copy of getValues(), so transform cannot change the store's own map.
    val prefs = PreferencesMap(getValues().toMutableMap(), false)
    transform(prefs)
    return prefs
}
