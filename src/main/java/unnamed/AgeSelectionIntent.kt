/*
 * Intents for age selection: idle, or carrying a selected AgeOption.
 */
package unnamed

sealed interface AgeSelectionIntent {

    object IdleIntent : AgeSelectionIntent

    data class OnAgeOptionSelectedIntent(val value: AgeOption) : AgeSelectionIntent
}
