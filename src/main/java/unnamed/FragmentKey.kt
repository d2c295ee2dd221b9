/*
 * Fragment-bound exception that passes its fragment and message unchanged to the parent.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentKey(
    fragment: Fragment, message: String
) : FragmentBoundException(fragment, message)
