/*
 * Shows or hides the loader and the content view together for each emitted flag. When the flag is
 * false, it also clears the router selection and then refreshes the tab highlights.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class OrderingLoadingFlagEmitter(
    val binding: FragmentBinding2,
    val fragment: OrderingCatalogFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val sections = binding.sections
        sections.loader.setVisible(value)
        sections.contentView.setVisible(value)

        if (!value) {
            fragment.fragmentRouter.setSelection(null)
            fragment.updateTabHighlights()
        }
    }
}
