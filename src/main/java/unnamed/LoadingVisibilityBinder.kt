/*
 * Bound function reference that switches a SubscriptionCheckoutFragment between loading and
 * content. The receiver given at construction must be that fragment, or the cast in invoke throws.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.view.View

class LoadingVisibilityBinder(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        val instance = receiver as SubscriptionCheckoutFragment
        SubscriptionCheckoutFragment.Companion
        instance.getBinding().apply {
            // Passing true shows progress and hides content, and false does the reverse.
            this.content.visibility = if (!p1) View.VISIBLE else View.GONE
            this.progress.visibility = if (p1) View.VISIBLE else View.GONE
        }
    }
}
