/*
 * Function object that creates the support actions view binding from an existing view.
 */
package unnamed

import android.view.View

object SupportActionsBinder : (View) -> FeatureMoreSupportActionsFragmentBinding {

    override fun invoke(
        view: View,
    ): FeatureMoreSupportActionsFragmentBinding {
        return FeatureMoreSupportActionsFragmentBinding.bind(view)
    }
}
