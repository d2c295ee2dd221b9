/*
 * A view model with no state or logic, built by injection.
 */
package ru.ralnotra.android.feature.loyalty.code.scanned

import androidx.lifecycle.ViewModel
import javax.inject.Inject

internal class LoyaltyCodeScannedViewModel @Inject constructor() : ViewModel()
