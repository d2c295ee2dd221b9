/*
 * Single-method callback that receives a ResultData from the auth SDK.
 */
package unnamed

import ru.evtatia.sdk.auth.ResultData

internal interface OnResultListener {
    fun handle(result: ResultData)
}
