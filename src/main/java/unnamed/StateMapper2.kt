/*
 * Works as a function from a state item to the entry the map holds for that item's key, which may
 * be null.
 */
package unnamed

internal class StateMapper(
    private val horizontalStateToTranslationXInfoMap: StateKeyMap<TranslationLookup>
) : (StateItem) -> TranslationLookup? {
    override fun invoke(state: StateItem): TranslationLookup? =
        horizontalStateToTranslationXInfoMap[state.key]
}
