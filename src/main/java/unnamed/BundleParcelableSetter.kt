/*
 * A function reference object whose invoke(bundle, key, parcelable) calls Bundle.putParcelable.
 * INSTANCE is one shared reference, built with arity 3 and that method's JVM signature.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import kotlin.jvm.internal.FunctionReferenceImpl

class BundleParcelableSetter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Bundle, String?, Parcelable?, Any?> {

    override fun invoke(b: Bundle, p0: String?, p1: Parcelable?) = b.putParcelable(p0, p1)

    companion object {
        @JvmField
        val INSTANCE = BundleParcelableSetter(
            3,
            Bundle::class.java,
            "putParcelable",
            "putParcelable(Ljava/lang/String;Landroid/os/Parcelable;)V",
            0
        )
    }
}
