/*
 * A three-argument function reference that stores a Parcelable in a Bundle under a key by
 * delegating to Bundle.putParcelable.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.os.Bundle
import android.os.Parcelable

class PutParcelableReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function3<Bundle, String?, Parcelable?, Any?> {
    /**
     * A null key or value goes unchanged to putParcelable, and the call returns Unit.
     */
    override fun invoke(p1: Bundle, p2: String?, p3: Parcelable?) {
        p1.putParcelable(p2, p3)
    }

    companion object {
        @JvmField
    val PUT_PARCELABLE: PutParcelableReference = PutParcelableReference(
        3,
        Bundle::class.java,
        "putParcelable",
        "putParcelable(Ljava/lang/String;Landroid/os/Parcelable;)V",
        0
        )
    }
}
