package ru.evtatia.sdk.auth.api.account.socialAccount.model

import kotlinx.parcelize.Parcelize

/**
 * The VK sign-in is opened with the app's config alone, so its parameters carry nothing.
 */
@Parcelize
class VkOauthCodeParameters : OauthCodeParameters()
