/*
 * Checks that QRReceiptUseCase reads the fn, i and fp fields of a receipt QR query string into a
 * Receipt, and that a string without fn is Invalid.
 */
package ru.ralnotra.android.domain.survey

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Receipt
import ru.ralnotra.android.common.model.Result

class QRReceiptUseCaseTest {

    @Test
    fun receiptQrGivesItsThreeFields() {
        // The values land in Receipt in the order fn, i, fp; t, s and n do not appear in the
        // result.
        assertEquals(
            Result.Success(Receipt("1", "2", "3")),
            QRReceiptUseCase()("t=20240101T1200&s=100.00&fn=1&i=2&fp=3&n=1")
        )
    }

    @Test
    fun qrWithoutFnIsInvalid() {
        assertEquals(Result.Error(ConflictFailure.Invalid), QRReceiptUseCase()("i=2&fp=3"))
    }
}
