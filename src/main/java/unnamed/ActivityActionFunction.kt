package unnamed

/**
 * Ignores its argument and closes the activity's main navigator.
 */
class ActivityActionFunction(val activity: MainScreenActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.mainNavigator.close()
    }
}
