package ru.evtatia.sdk.auth.socialAccounts.esia

/**
 * The ESIA step's effects that `presentation.EsiaOauthLauncher` acts on (close, and start the
 * OAuth page) and the action it sends back when the intent holds no OAuth parameters. Written
 * from that caller (the first commit lacks them).
 */
object EsiaStartState : Effect

object EsiaCloseState : Effect

object NoOauthParameters : Action
