/*
 * Declares FragmentViewModelFactory as a FragmentBoundException, passing fragment and key through.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentViewModelFactory(fragment: Fragment, key: String): FragmentBoundException(fragment, key)
