/*
 * Exposes two views of a spin screen: a fade layer and a product image layer.
 */
package ru.ralnotra.android.feature.bigfest

import android.view.View

internal interface BigfestSpinInteractrableUi {
    val componentsFadeLayer: View
    val productImageLayer: View
}
