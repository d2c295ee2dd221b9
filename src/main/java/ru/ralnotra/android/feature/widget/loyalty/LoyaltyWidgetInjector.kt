/*
 * Entry point that injects dependencies into the loyalty widget provider.
 */
package ru.ralnotra.android.feature.widget.loyalty

interface LoyaltyWidgetInjector {

    fun injectLoyaltyWidgetProvider(provider: McDonaldsLoyaltyWidgetProvider)

}
