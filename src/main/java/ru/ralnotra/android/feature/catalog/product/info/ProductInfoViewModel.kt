/*
 * Stateless ViewModel for the product info screen, built through an empty injectable constructor.
 */
package ru.ralnotra.android.feature.catalog.product.info

import androidx.lifecycle.ViewModel
import javax.inject.Inject

internal class ProductInfoViewModel @Inject constructor() : ViewModel()
