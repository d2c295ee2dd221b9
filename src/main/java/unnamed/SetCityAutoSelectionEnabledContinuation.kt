/*
 * Suspending action that writes the enabled flag to the use case's location-access preference.
 */
package unnamed

public class SetCityAutoSelectionEnabledContinuation(
    public val useCase: FlagStorage,
    public val enabled: Boolean
) {
    public suspend operator fun invoke() {
        useCase.preferences.updateLocationAccess(enabled)
    }
}
