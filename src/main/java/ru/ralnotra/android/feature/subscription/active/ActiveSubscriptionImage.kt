/*
 * Detail item holding an optional Image under a fixed default id.
 */
package ru.ralnotra.android.feature.subscription.active

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Image

data class ActiveSubscriptionImage(
    val image: Image?,
    override val id: String = "ActiveSubscriptionImage"
) : IDetail {

    /**
     * A null image still gives a valid hash here.
     */
    override val contentHash: Int = hashCode()
}
