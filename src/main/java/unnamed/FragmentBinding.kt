/*
 * FragmentDelegate passes its fragment and key unchanged to BaseFragmentDelegate.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentDelegate(fragment: Fragment, key: String) : BaseFragmentDelegate(fragment, key)
