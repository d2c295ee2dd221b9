/*
 * Declares FragmentSavedStateFactory, which only passes a fragment and a key to
 * FragmentBasedDelegate.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentSavedStateFactory(fragment: Fragment, key: String) : FragmentBasedDelegate(fragment, key)
