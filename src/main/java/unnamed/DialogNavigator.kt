/*
 * Navigator registered under the name "dialog" that creates DialogDestination objects. navigate
 * pushes each entry onto state in list order. popBackStack pops up to the entry, passing
 * savedState as the inclusive flag, then marks every entry still above it as popping.
 */
package unnamed

@Navigator.Name(DialogNavigator.DIALOG_NAVIGATOR_NAME)
class DialogNavigator : Navigator() {

    override fun createDestination() = DialogDestination(this)

    override fun navigate(entries: List<NavDestinationKey>, navOptions: LayoutParams) {

        val iter = entries.iterator()

        while (iter.hasNext()) {
            state.push(iter.next())
        }
    }

    override fun popBackStack(entry: NavDestinationKey, savedState: Boolean) {

        state.pop(popUpTo = entry, inclusive = savedState)

        // If the entry is no longer in the stack, indexOf gives -1, so every remaining entry is
        // marked.
        val savedIndex = state.stack.value.indexOf(entry)

        state.stack.value
            .filterIndexed { index, _ -> index > savedIndex }
            .forEach { state.markPop(it) }
    }

    class DialogDestination(navigator: DialogNavigator) :
        NavDestination(navigator),
        KeepState {

        val properties = DialogOptions(7)

        val content = DialogNavigatorSingletons.emptyContent
    }

    companion object {

        internal const val DIALOG_NAVIGATOR_NAME = "dialog"
    }
}
