package unnamed

abstract class BaseFragmentHolder : BaseFragment {
    constructor() : super()

    /**
     * Forwards contentLayoutId unchanged to the BaseFragment constructor.
     */
    constructor(contentLayoutId: Int) : super(contentLayoutId)
}
