/*
 * Supplies an optional tracker ID, sent as a header when non-null.
 */
package ru.ralnotra.android.datasource.api

interface MyTrackerIdProvider {

    fun getMyTrackerId(): String?

}
