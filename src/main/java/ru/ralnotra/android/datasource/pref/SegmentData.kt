/*
 * Pairs a nullable user id with a nullable list of segment names.
 */
package ru.ralnotra.android.datasource.pref

data class SegmentData(val userId: String?,
                       val segments: List<String>?)
