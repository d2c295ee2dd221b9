/*
 * Sets the cap on offers shown per loyalty section before a MoreOfferVO is added.
 */
@file:JvmName("LoyaltySectionsViewModelKt")

package ru.ralnotra.android.feature.loyalty

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val MAX_OFFERS_IN_SECTION = 10
