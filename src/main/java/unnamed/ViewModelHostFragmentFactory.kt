/*
 * Creates a new ViewModelHostFragment on each call; the companion holds one shared factory.
 */
package unnamed

class ViewModelHostFragmentFactory : () -> ViewModelHostFragment {
    override fun invoke(): ViewModelHostFragment {
        return ViewModelHostFragment()
    }

    companion object {
        val instance = ViewModelHostFragmentFactory()
    }
}
