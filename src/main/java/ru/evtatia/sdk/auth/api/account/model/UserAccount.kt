package ru.evtatia.sdk.auth.api.account.model

import kotlinx.serialization.Serializable

/**
 * The signed-in user's account, as the account API answers it. The profile route carries it
 * (serialized); the screens hand it on and read none of its members yet.
 */
@Serializable
class UserAccount
