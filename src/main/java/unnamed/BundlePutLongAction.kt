/*
 * Function reference to Bundle.putLong, shared as INSTANCE, taking bundle, key and value; the
 * non-null assertions throw NullPointerException when bundle or value is null.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.os.Bundle

class BundlePutLongAction(receiverCount: Int, `class`: Class<*>, name: String, descriptor: String, flags: Int) : FunctionReferenceImpl(receiverCount, `class`, name, descriptor, flags), Function3<Bundle?, String?, Long?, Any?> {
    override fun invoke(bundle: Bundle?, key: String?, value: Long?) {
        bundle!!.putLong(key, value!!);
    }

    companion object {
        val INSTANCE = BundlePutLongAction(3, Bundle::class.java, "putLong", "putLong(Ljava/lang/String;J)V", 0)
    }
}
