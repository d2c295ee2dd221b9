/*
 * Base for a fragment host bound to a FragmentActivity, giving subclasses a handler, a fragment
 * manager and hooks to implement.
 */
package unnamed

import android.os.Handler
import android.view.LayoutInflater

import androidx.fragment.app.FragmentActivity

import java.io.PrintWriter

abstract class FragmentHostBase<H>(val activity: FragmentActivity) : HostContainer() {

    val hostActivity: FragmentActivity = activity
    /**
     * The no-argument Handler uses the Looper of the constructing thread, so build this on such a
     * thread.
     */
    val handler = Handler()
    val lifecycleHelper = AppFragmentManager()

    abstract fun getHost(): FragmentActivity

    abstract fun dumpState(writer: PrintWriter, args: Array<String>?)

    abstract fun getLayoutInflater(): LayoutInflater

    abstract fun reload()

    abstract fun hasPermission(str: String): Boolean
}
