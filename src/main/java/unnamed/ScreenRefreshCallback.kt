package unnamed

class ScreenRefreshCallback(val owner: MainScreenActivity) : Function1 {
    /**
     * The argument is ignored; each call only refreshes the activity's main navigator.
     */
    override fun invoke(firstArg: Any?) {
        owner.mainNavigator.refresh()
    }
}
