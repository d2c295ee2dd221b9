/*
 * Activity result contract that uses the given Intent unchanged as the launch intent and wraps the
 * returned code and data in an ActivityResult.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult

class PassthroughResultContract : IntentResultContract<Intent, ActivityResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)

}
