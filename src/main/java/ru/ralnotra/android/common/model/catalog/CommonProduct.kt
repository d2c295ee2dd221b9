/*
 * Joins Parcelable with CommonProductData so products can travel in Parcels.
 */
package ru.ralnotra.android.common.model.catalog

import android.os.Parcelable

interface CommonProduct : Parcelable, CommonProductData
