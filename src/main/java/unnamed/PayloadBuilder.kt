/*
 * Maps any SlotMeasureState to an enabled text PayloadItem that carries the stored label; the
 * input value itself is never read.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PayloadBuilder(val label: String) : Lambda<PayloadItem>(1), Function1<SlotMeasureState, PayloadItem> {
    override fun invoke(value: SlotMeasureState) : PayloadItem {
        return PayloadItem(PayloadItem.DEFAULT).apply {
            this.label = this@PayloadBuilder.label
            this.kind = PayloadItem.TYPE_TEXT
            this.enabled = true
        }
    }
}
