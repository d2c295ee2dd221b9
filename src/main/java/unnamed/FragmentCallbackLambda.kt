package unnamed

internal class FragmentCallbackLambda(activity: MainScreenActivity) :
    Function1<Unit, Unit> {
    private val activity: MainScreenActivity
    init {
        this.activity = activity
    }

    /**
     * The argument is ignored; each call steps the main navigator back once.
     */
    override fun invoke(p1: Unit): Unit {
        activity.mainNavigator.goBack()

        return Unit
    }
}
