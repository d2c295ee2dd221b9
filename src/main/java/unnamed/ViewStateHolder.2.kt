/*
 * Pairs a view with a volatile holder, so other threads calling getFlow see a reassigned holder.
 */
package unnamed

import android.view.View

class ViewStateHolder(view: View, holder: DelegatingState) : StateProvider {
    @JvmField
    val view: View = view

    @Volatile
    @JvmField
    var holder: DelegatingState = holder

    override fun getFlow(): ValueSource<DescriptorProvider> {
        return holder
    }
}
