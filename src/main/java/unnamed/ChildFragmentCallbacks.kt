package unnamed

/** A fragment shown as a child of a container, told when it is shown and hidden there. */
interface ChildFragmentCallbacks {

    fun onShown()

    fun onHidden()
}
