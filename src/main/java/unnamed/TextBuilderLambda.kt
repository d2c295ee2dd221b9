package unnamed

import kotlin.jvm.internal.Lambda
import java.util.ArrayList

class TextBuilderLambda(
    private val data: Any?,
    private val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // Mode 0 hands the holder's value to the receiver. Any other mode appends text to a
        // StringBuilder.
        when (mode) {
            0 -> {
                ValueReceivers.applyValue(argument as ValueReceiver, (data as ValueHolder).value)
                return Unit
            }
            else -> {
                // In this mode the argument must be a StringBuilder and data a String, otherwise
                // the casts throw.
                val builder = argument as StringBuilder
                val prefix = StringBuilder().append(ru.fp.sdk.corext.qi.a)
                val encoded = byteArrayOf(
                    32, -71, -15, -60, -79, 73, -22, 50, -56, 78, -36, -104, -83, 32, -2, 106, 40, 47,
                    -126, -49, -41
                )
                val steps = listOf(4, 3, 3, 2, 4)
                val collected = ArrayList<Byte>()
                var suffixIndex = 0
                var index = 0
                var stepIndex = 0
                // Collect bytes, advancing by the listed steps
                while (index < 21) {
                    index = ByteCollector.appendByte(encoded[index], collected, index, 1)
                    if (stepIndex < steps.size) {
                        index += steps[stepIndex]
                        stepIndex++
                    }
                }
                // Text order is prefix, then decoded bytes, then data, then the suffix below.
                val text = prefix.append(String(collected.toByteArray(), Charsets.UTF_8)).append(data as String)
                val suffixEncoded = byteArrayOf(41, 105, -104)
                val suffixSteps = listOf(2)
                val suffixCollected = ArrayList<Byte>()
                var suffixStepIndex = 0
                while (suffixIndex < 3) {
                    suffixIndex = ByteCollector.appendByte(suffixEncoded[suffixIndex], suffixCollected, suffixIndex, 1)
                    if (suffixStepIndex < suffixSteps.size) {
                        suffixIndex += suffixSteps[suffixStepIndex]
                        suffixStepIndex++
                    }
                }
                builder.append(text.append(String(suffixCollected.toByteArray(), Charsets.UTF_8)).toString())
                return Unit
            }
        }
    }
}
