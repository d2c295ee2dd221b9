/*
 * Abstract base that passes a fragment and tag straight to FragmentBoundException.
 */
package unnamed

import androidx.fragment.app.Fragment

public abstract class FragmentBaseHandler(
    fragment: Fragment,
    tag: String
) : FragmentBoundException(fragment, tag)
