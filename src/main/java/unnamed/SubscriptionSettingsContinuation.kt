/*
 * Fetches subscription settings by id by delegating directly to api.getSettings.
 */
package unnamed

suspend fun SubscriptionRepositoryImpl.getSubscriptionSettings(subscriptionId: String): SettingsDto =
    api.getSettings(subscriptionId)
