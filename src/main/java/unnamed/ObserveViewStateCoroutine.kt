/*
 * Shows the residence street error flow on the family error view while the fragment's view is at
 * least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun observeViewState(fragment: ProfileMoreFragment, binding: ProfileMoreBinding) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner

    // Collection stops below STARTED and restarts on each return.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.moreViewModel.residenceStreetError.collect { isError ->
            binding.familyError.setToggleState(isError)
        }
    }
}
