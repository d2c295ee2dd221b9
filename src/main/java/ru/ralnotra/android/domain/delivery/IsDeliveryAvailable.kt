/*
 * Reports delivery as available whenever the selected city has any delivery status, whatever its
 * contents.
 */
package ru.ralnotra.android.domain.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject

class IsDeliveryAvailable @Inject constructor(
    private val getDeliveryStatus: GetDeliveryStatus
) {
    operator fun invoke(): LiveData<Boolean> = getDeliveryStatus().map {
        it != null
    }
}
