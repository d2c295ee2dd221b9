/*
 * Encodes text as a QR code of size by size with error correction level H and margin 0. It returns
 * null when encoding throws any Exception.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class QrCodeBitmapCoroutine(
    private val text: String,
    private val size: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return try {
            val hints = mapOf(
                EncodeHint.ERROR_CORRECTION to CorrectionLevel.H,
                EncodeHint.MARGIN to 0
            )
            ComposeNodeHelper().encode(text, BarcodeType.QR_CODE, size, size, hints)
        } catch (e: Exception) {
            null
        }
    }
}
