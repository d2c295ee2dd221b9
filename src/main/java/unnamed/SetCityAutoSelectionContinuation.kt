/*
 * Writes the flag into the storage's cityAutoSelection value holder.
 */
package unnamed

suspend fun CityManager.SetCityAutoSelectionContinuation(
    isAutoCityDetectEnabled: Boolean
) {
    storage.cityAutoSelection.value = isAutoCityDetectEnabled
}
