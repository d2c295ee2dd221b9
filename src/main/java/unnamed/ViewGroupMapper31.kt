package unnamed

import android.view.ViewGroup

/**
 * Stateless singleton, usable wherever a function from ViewGroup is expected.
 */
object ViewGroupMapper31 : (ViewGroup) -> FragmentEnterTransitionCoordinator {

    override fun invoke(it: ViewGroup) = inflaterFor(it)
}
