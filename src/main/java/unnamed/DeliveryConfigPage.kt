/*
 * Wraps an optional delivery config response as a single page with fixed key 0. It holds one item
 * with count 1 when the response is present, and is empty with count 0 otherwise.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.response.DeliveryConfigResponse

class DeliveryConfigPage(response: DeliveryConfigResponse?) : CountedDataSet<DeliveryConfigItem> {
    override val key: Long
        get() = 0

    override val count: Int = if (response != null) 1 else 0

    override val data: List<DeliveryConfigItem> =
        if (response != null) {
            listOf(DeliveryConfigItem(response))
        } else {
            emptyList()
        }
}
