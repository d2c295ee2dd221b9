/*
 * Launches a permission request for an array of permission names and returns a map from each name
 * to whether it was granted. When every requested permission is already held, it answers at once
 * and skips the request.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Contract that requests several permissions at once and reports the grant state of each.
 */
class RequestMultiplePermissionsContract :
    IntentResultContract<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>() {

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    /**
     * An empty input gives an empty map. If any permission is not granted, it returns null so that
     * the request is launched. Otherwise every name maps to true.
     */
    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SerializableHolder<Map<String, @JvmSuppressWildcards Boolean>>? {
        if (input.isEmpty()) {
            return SerializableHolder(emptyMap())
        }

        input.forEach {
            if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                return null
            }
        }

        val permissionsMap = mutableMapOf<String, Boolean>()

        input.forEach {
            permissionsMap[it] = true
        }

        return SerializableHolder(permissionsMap)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<String, @JvmSuppressWildcards Boolean> {
        // A cancelled request or missing data yields an empty map, not a map with every value
        // false.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults =
            intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

        if (grantResults == null || permissions == null) return emptyMap()

        val resultSize = grantResults.size
        val results = ArrayList<Boolean>(resultSize)

        for (i in 0 until resultSize) {
            results.add(grantResults[i] == PackageManager.PERMISSION_GRANTED)
        }
        // zip stops at the shorter list: three names with two grant results give two entries.
        // Duplicate names keep the last result.
        return permissions.toList().zip(results).toMap()
    }
}
