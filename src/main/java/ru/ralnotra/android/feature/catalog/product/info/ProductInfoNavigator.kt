/*
 * Alert navigation contract for the product info screen, adding nothing beyond AlertNavigator.
 */
package ru.ralnotra.android.feature.catalog.product.info

import ru.ralnotra.android.common.ui.fragments.AlertNavigator

internal interface ProductInfoNavigator : AlertNavigator
