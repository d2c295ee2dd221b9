/*
 * Ties a prefetch job to the view's window attachment. Attaching starts
 * RecyclerPrefetcher.launchPrefetch with the given scope, list, adapter, sets and handlers, and
 * stores the job in jobHolder. Detaching cancels whatever job the holder has.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedHashSet

class ScrollAttachListener(
	private val jobHolder: Holder<CancellableJob>,
	private val scope: LifecycleCoroutineScope,
	private val recyclerView: RecyclerView,
	private val adapter: PrefetchAdapter,
	private val set1: LinkedHashSet<*>,
	private val set2: LinkedHashSet<*>,
	private val set3: LinkedHashSet<*>,
	private val set4: LinkedHashSet<*>,
	private val prefetchHandler: PrefetchHandler,
	private val prefetchObserver: PrefetchObserver
) : View.OnAttachStateChangeListener {
	override fun onViewAttachedToWindow(view: View) {
		val holder = jobHolder
		val previous = holder.value
		// A job that is still active is kept, so repeated attach events never start a second
		// prefetch; a finished or cancelled job is replaced.
		if (previous != null && previous.isActive) {
			return
		}
		holder.value = RecyclerPrefetcher.launchPrefetch(
			scope,
			recyclerView,
			adapter,
			set1,
			set2,
			set3,
			set4,
			prefetchHandler,
			prefetchObserver,
			500L
		)
	}
	
	override fun onViewDetachedFromWindow(view: View) {
		this.jobHolder.value?.cancel(null)
	}
}
