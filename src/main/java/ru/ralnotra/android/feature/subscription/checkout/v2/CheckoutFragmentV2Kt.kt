/*
 * Holds the bundle argument keys for the checkout fragment and the error message used when its
 * checkout parameters are missing.
 */
package ru.ralnotra.android.feature.subscription.checkout.v2

private const val ARG_CHECKOUT_PARAMS = "CheckoutFragmentV2.ARG_CHECKOUT_PARAMS"
private const val ARG_SUBSCRIPTION_TYPE = "CheckoutFragmentV2.ARG_SUBSCRIPTION_TYPE"

private const val MSG_MISSING_CHECKOUT_PARAMS = "Missing required parameter. Use CheckoutFragment.create(CheckoutParams)"
