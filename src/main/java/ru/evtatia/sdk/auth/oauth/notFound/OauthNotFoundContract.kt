package ru.evtatia.sdk.auth.oauth.notFound

/** What the screen for an unknown social account is told: the user's choice and the API's answers. */
abstract class OAuthResult

/** A one-off effect of the screen for an unknown social account: the next step or a failure. */
abstract class OAuthEffect
