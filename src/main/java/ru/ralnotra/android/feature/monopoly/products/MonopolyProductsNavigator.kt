/*
 * Navigation the fragment hands off to when a product is tapped.
 */
package ru.ralnotra.android.feature.monopoly.products

internal interface MonopolyProductsNavigator {

    fun goToProduct(productLabel: String)
}
