/*
 * Returns the state holder for an image request. A view-backed target gets a launcher kept by a
 * WindowAttachListener stored in a view tag, which is reused or replaced; any other target gets a
 * ProviderHandle around the given state.
 */
package unnamed

import android.os.Looper
import com.apegroup.mcdonaldsrussia.R

object CoilRequestDelegates {
    @JvmStatic
    fun obtainDelegate(
        request: ImageLoadRequest,
        target: DelegatingState
    ): StateProvider {
        val it = request.target
        if (it is ViewHolderContract) {
            val view = it.view
            val manager =
                view.getTag(R.id.coil3_request_manager) as? WindowAttachListener
                    ?: run {
                        // The tag is read again under the view's lock, so concurrent callers
                        // install only one listener per view.
                        synchronized(view) {
                            (view.getTag(R.id.coil3_request_manager) as? WindowAttachListener) ?: run {
                                val newManager = WindowAttachListener(view)
                                view.addOnAttachStateChangeListener(newManager)
                                view.setTag(R.id.coil3_request_manager, newManager)
                                newManager
                            }
                        }
                    }
            synchronized(manager) {
                // Reuse happens only on the main thread while attached is set, and it clears
                // attached. Otherwise the old interceptor is cancelled and a new launcher replaces
                // the old one.
                val current = manager.launcher?.takeIf {
                    Looper.myLooper() == Looper.getMainLooper() && manager.attached
                }
                if (current != null) {
                    manager.attached = false
                    current.holder = target
                    return current
                }

                manager.interceptor?.cancel(null)
                manager.interceptor = null
                val launcher = ViewStateHolder2(manager.view, target)
                manager.launcher = launcher
                return launcher
            }
        }

        return ProviderHandle(target)
    }
}
