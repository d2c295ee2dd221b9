package unnamed

abstract class DelegatingStateHolder : BaseLayoutFragment {
    constructor() : super()
    constructor(layoutId: Int) : super(layoutId)

    /**
     * A new delegate is created on every screenAnalytics() call, and subclasses cannot override
     * this.
     */
    final override fun screenAnalytics(): ScreenAnalytics = createDelegate()
    abstract fun createDelegate(): BaseViewModel2
}
