/*
 * Holds the router, product and checkout providers and the price formatter as read-only properties
 * for subscription code to share.
 */
package ru.ralnotra.android.feature.start.subscriptions

import unnamed.CheckoutProvider
import unnamed.DataMapperLambda
import unnamed.Router
import unnamed.SheetStateResolver
import unnamed.TaggedFunction

class SubscriptionDependencies(
    val router: Router,
    val productProvider: SheetStateResolver,
    val checkoutProvider: CheckoutProvider,
    tagSetter: TaggedFunction,
    val priceFormatter: DataMapperLambda,
)
