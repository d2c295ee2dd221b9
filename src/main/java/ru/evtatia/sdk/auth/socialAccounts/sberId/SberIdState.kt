package ru.evtatia.sdk.auth.socialAccounts.sberId

/**
 * The Sber ID step's states, as its one reader (`presentation.SberIdStateHandler`) tells them
 * apart. Written from that reader (the first commit lacks them); `presentation.SberIdState` is
 * the screen's state, another type.
 */
sealed class SberIdState

object SberIdAuthorizedState : SberIdState()

object SberIdLoadingState : SberIdState()

object SberIdLaunchState : SberIdState()
