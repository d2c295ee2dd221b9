/*
 * A property reference for isCtrlPressed. get casts the receiver to pc9 and reads isCtrlPressed
 * from its a field, so any other receiver type throws ClassCastException. INSTANCE is the one
 * shared reference, with rc9's class as owner.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

class CtrlPressedReference(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? {
        return (receiver as pc9).a.isCtrlPressed
    }

    companion object {
        @JvmField
        val INSTANCE = CtrlPressedReference(
            rc9::class.java,
            "isCtrlPressed",
            "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
            1
        )
    }
}
