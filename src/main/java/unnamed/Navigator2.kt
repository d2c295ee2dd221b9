/*
 * Base for navigators that keep their back stack in a separately assigned state object. navigate
 * pushes each given entry onto that state in order, and popBackStack walks down from the top
 * toward a target entry and pops the entry it stops on. _state must be set before either call, or
 * getState throws.
 */
package unnamed

import com.yandex.mapkit.directions.navigation.NavigationOptions

abstract class Navigator2<D : Destination> {

    var _state: NavigatorState? = null
    var isAttached = false

    constructor()

    constructor(marker: Int)

    public fun getState(): NavigatorState = _state
            ?: error("You cannot access the Navigator's state until the Navigator is attached")

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.CLASS, AnnotationTarget.ANNOTATION_CLASS)
    annotation class Name(
        val value: String
    )

    abstract fun createDestination(): D

    open fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavigationOptions?
    ) {
        entries.asSequence().map<NavBackStackEntry, NavBackStackEntry?> { entry ->
            entry
        }.filterNotNull().forEach { entry ->
            getState().push(entry)
        }
    }

    open fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val backStack = getState().backStack.value
        require(backStack.contains(popUpTo)) {
            "popBackStack was called with $popUpTo which " +
                    "does not exist in back stack $backStack"
        }
        // Walk back from the top until popUpTo is reached or popping is no longer allowed
        val entriesToPop = backStack.listIterator(backStack.size)
        var lastEntryPopped: NavBackStackEntry? = null
        // With the default true, the loop ends at popUpTo, which require has confirmed is present;
        // an override returning false stops the walk early so the last entry reached is popped
        // instead, and nothing is popped if it is false at once.
        while (isPopAllowed()) {
            lastEntryPopped = entriesToPop.previous()
            if (lastEntryPopped == popUpTo) {
                break
            }
        }
        if (lastEntryPopped != null) {
            getState().pop(lastEntryPopped, savedState)
        }
    }

    open fun isPopAllowed(): Boolean = true

    open fun processDestination(destination: D): D = destination
}
