/*
 * Empty view model with no dependencies, created through Dagger's injectable constructor.
 */
package ru.ralnotra.android.feature.offers.offer.code.scanned

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class OfferCodeScannedViewModel @Inject constructor() : ViewModel() {

}
