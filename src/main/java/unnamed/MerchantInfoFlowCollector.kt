/*
 * A flow collector whose behavior depends on label. With label 0 it turns each cards response into
 * merchant details and passes them to the delegate collector. With any other label it ignores the
 * value, writes a log entry whose tag and text are assembled from embedded byte tables, and then
 * flushes the delegate as an event queue. The delegate's required type therefore depends on the
 * label, and a mismatch makes the cast fail on the first emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import ru.fp.sdk.corext.EventQueue
import ru.fp.sdk.corext.SdkLogWriter
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class MerchantInfoFlowCollector(val delegate: Any, val label: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                // The value must be a ListOfCardsResponseBody; anything else, including null,
                // makes this cast throw.
                val response = value as ListOfCardsResponseBody
                val merchantInfo = response.getMerchantInfo()
                // A missing merchant info or a missing name becomes an empty name rather than
                // null, while the logo URL stays nullable.
                val merchantName =
                    MerchantNameHolder(merchantInfo?.getMerchantName() ?: "")
                val details = MerchantDetails(merchantName, merchantInfo?.getMerchantLogoUrl())
                val collector = this.delegate as FlowCollector<Any?>
                collector.emit(details)
            }

            else -> {
                // Each string keeps one byte, then skips the number of filler bytes given by its step list
                val tagBytes = byteArrayOf(
                    65, -121, 124, 99, 86, -117, 77, 116, -6, -67, 105, 68, 37, 20, 118, 35, -71, 110, 105,
                    -101, -100, 116, 70, -87, 121, -53, 101, 80, 47, -25, 114, 88, 28, -113, 113, 111, -95, 104,
                    118, -59, -11, 22, 105, 68, 44, 100, 5, 77, 9, -21, 101, -116, 91, -102, 114, -75, 63, -79
                )
                // Tracing from index 0: byte 0 is kept and the index moves to 1 + 2 = 3, then byte
                // 3 is kept and it moves to 4 + 3 = 7. Once the steps run out, every remaining
                // byte is kept.
                val tagSteps = listOf(2, 3, 2, 3, 3, 2, 2, 2, 2, 4, 2, 3, 2, 4, 3, 3)
                val tagDecoded = ArrayList<Byte>()
                var tagIndex = 0
                var tagStepIndex = 0
                // The bound 58 equals the length of tagBytes, so any jump past the end simply ends
                // the loop before an out-of-range read.
                while (tagIndex < 58) {
                    tagDecoded.add(tagBytes[tagIndex])
                    tagIndex++
                    if (tagStepIndex < tagSteps.size) {
                        tagIndex += tagSteps[tagStepIndex]
                        tagStepIndex++
                    }
                }
                // The kept bytes are read as UTF-8 to form the log tag.
                val tag = String(tagDecoded.toByteArray(), Charsets.UTF_8)
                val messageBytes = byteArrayOf(
                    65, -128, -19, 112, 123, -124, 112, 12, -28, 62, 95, 32, -113, 24, -26, 40, 87, 42,
                    -25, 107, 122, 101, -29, -95, 90, 98, -40, 55, -91, 27, 86, -52, 70, 105, 119, 70, 4, -55,
                    101, -111, -6, -61, 119, -20, -4, -8, 32, 84, 100, -2, -106, 104, 98, 2, 117, 29, 97, -59,
                    96, 75, -82, 115, 9, 71, 32, -34, 122, 20, 37, 110, 32, -22, -99, 111, -90, -128, 91, 27,
                    116, 104, -80, -87, 4, 105, 107, 28, 102, -36, -9, 45, 105, 57, 41, 101, 24, 87, -76, 65,
                    100, -97, 77, -45, 2, 32, 127, 60, -48, 81, 116, 17, 57, -70, 120, 111, -15, -121, 32, 62,
                    -46, -73, 106, 115, -51, -99, 55, 101, 14, 0, -89, 110, 18, 63, -1, -122, 100, 8, 20, 47,
                    32, -73, 75, 115, 100, 34, -106, 97, -64, -99, 116, 21, 126, -35, 109, 97, 75, -15, 32,
                    -126, 81, 102, 85, 3, -48, -38, 114, -3, -78, 5, 111, -117, -107, 109, -6, -128, 85, 32, -9,
                    34, 83, -93, 0, 22, 68, 47, -15, 43, 75, -97, 86, 37, -7
                )
                // The same keep-and-skip walk is used for the message text; its bound of 191
                // equals the length of messageBytes.
                val messageSteps = listOf(
                    2, 2, 4, 4, 4, 3, 4, 2, 4, 3, 3, 4, 4, 4, 2, 4, 3, 4, 4, 2, 3, 2, 4,
                    4, 4, 4, 2, 4, 3, 3, 4, 3, 3, 2, 2, 4, 2, 2, 4, 3, 2, 3, 2, 3, 3, 4
                )
                val messageDecoded = ArrayList<Byte>()
                var messageIndex = 0
                var messageStepIndex = 0
                while (messageIndex < 191) {
                    messageDecoded.add(messageBytes[messageIndex])
                    messageIndex++
                    if (messageStepIndex < messageSteps.size) {
                        messageIndex += messageSteps[messageStepIndex]
                        messageStepIndex++
                    }
                }
                // The log entry is written before the queue flush, and the emitted value is never
                // read on this path.
                SdkLogWriter.internalWriteLog(tag, String(messageDecoded.toByteArray(), Charsets.UTF_8), false)
                (this.delegate as EventQueue).flushPending()
            }
        }
    }
}
