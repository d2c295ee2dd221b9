/*
 * Abstract exception base that carries a fragment and a message.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentBasedDelegate(fragment: Fragment, message: String) :
    FragmentBoundException(fragment, message)
