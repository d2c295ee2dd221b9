package unnamed

class ScreenRefreshCallback(val owner: MainScreenActivity) : OneArgFunction {
    /**
     * The argument is ignored; each call only refreshes the activity's main navigator.
     */
    override fun invoke(firstArg: Any?) {
        owner.mainNavigator.refresh()
    }
}
