/*
 * Supplies the preferences store file when invoked, under the application's filesDir; for example,
 * name "settings" gives datastore/settings.preferences_pb.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import android.content.Context
import java.io.File

class DataStoreFileProvider(
    private val context: Context,
    private val settings: DataStoreSpec
) : FunctionBase(0), () -> File {
    override fun invoke(): File =
        File(context.applicationContext.filesDir, "datastore/" + (settings.name + ".preferences_pb"))
}
