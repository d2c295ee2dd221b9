/*
 * Parses a receipt QR string of &-separated key=value pairs into a Receipt, and returns
 * ConflictFailure.Invalid when a required key is missing.
 */
package ru.ralnotra.android.domain.survey

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Receipt
import ru.ralnotra.android.common.model.Result

class QRReceiptUseCase {
    operator fun invoke(params: String): Result<Receipt> {
        // Early reject: with no fp= substring anywhere, no receipt can be built.
        if (!params.contains("fp=")) return Result.Error(ConflictFailure.Invalid)

        val arg = params.split("&".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()

        return try {

            // For each key the last matching pair wins, and the value after i= is stored as fd.
            var fn: String? = null
            var fd: String? = null
            var fp: String? = null

            for (i in arg.indices) {
                if (arg[i].startsWith("fn=")) {
                    fn = arg[i].substring(3)
                }
                if (arg[i].startsWith("i=")) {
                    fd = arg[i].substring(2)
                }
                if (arg[i].startsWith("fp=")) {
                    fp = arg[i].substring(3)
                }
            }
            // A missing fn or i makes !! throw, and the catch turns that into Invalid; e.g.
            // fn=1&i=2&fp=3 gives Receipt("1", "2", "3").
            Result.Success(Receipt(fn!!, fd!!, fp!!))
        } catch (ex: java.lang.Exception) {
            Result.Error(ConflictFailure.Invalid)
        }
    }
}
