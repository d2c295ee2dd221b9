/*
 * Writes each received zoom level into the IntRef it was given, replacing the previous value.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import kotlin.jvm.internal.Ref

internal class CameraZoomRecorder(
        private val zoom: Ref.IntRef
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        zoom.element = value
    }
}
