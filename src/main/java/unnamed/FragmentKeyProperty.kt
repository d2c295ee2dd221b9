/*
 * Passes a fragment and a string key unchanged to FragmentBaseHandler.
 */
package unnamed

import androidx.fragment.app.Fragment

class FragmentKeyProperty(
    fragment: Fragment,
    key: String
) : FragmentBaseHandler(fragment, key)
