/*
 * Contract for data sources that expose an expected StartDataSourceOrder value.
 */
package ru.ralnotra.android.feature.start

interface MovableDataSource {
    val expectedOrder: StartDataSourceOrder
}
