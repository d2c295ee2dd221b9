/*
 * Each invoke builds an okio Path to a fixed .pb file in the datastore folder of the application
 * context's files directory.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.jvm.functions.Function0
import okio.Path.Companion.toPath

class DataStoreFilePathSupplier(
  private val context: Context,
  collection: DataStoreDelegate<Any?>,
) : Function0<Any?> {
  override fun invoke(): Any? {
    val absoluteFile = File(
      this.context.applicationContext.filesDir,
      "datastore/" + "spay_secure_token_prefs.pb"
    ).absolutePath
    return absoluteFile.toPath()
  }
}
