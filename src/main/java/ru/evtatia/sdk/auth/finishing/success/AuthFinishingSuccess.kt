package ru.evtatia.sdk.auth.finishing.success

/**
 * The name of the finishing step's first state. Written from `AuthFinishingSuccessViewModelFactory`
 * (the first commit lacks it): the step starts in `State.Init`, before the route's first load.
 */
object AuthFinishingSuccess {
    object State {
        object Init : ScreenState()
    }
}
