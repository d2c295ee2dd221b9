/*
 * Wraps a subclass's content view in a drag-to-dismiss container built by
 * DragDismissFragmentHelper and passes its lifecycle calls on to that helper. onCreate looks up a
 * BackNavigator and builds the helper, so the helper exists before the final onCreateView asks
 * createContentView for the view to wrap. If the subclass also implements Animatable, a drag
 * listener starts or stops it depending on horizontal drag. Exit animations come from the helper
 * after a drag dismissal and from the default behaviour otherwise.
 */
package ru.ralnotra.android.common.ui.fragments

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.ui.widget.ElasticDragDismissFrameLayout

abstract class DragDismissFragment : Fragment() {

    /**
     * Set in onCreate, so reading it before onCreate throws because it is still uninitialized.
     */
    protected lateinit var dragDismissHelper: DragDismissFragmentHelper
    /**
     * Holds the subclass's own view from onCreateView until onDestroyView and is null outside that
     * span.
     */
    protected var contentView: View? = null
        private set

    private val navigatorInjector = NavigatorInjector()

    // Resolved lazily from the parent fragment or the activity and cached in the injector
    private val navigator: BackNavigator
        get() {
            navigatorInjector.navigator?.let { return it as BackNavigator }
            // The parent fragment is checked before the activity, and if neither implements
            // NavigatorProvider the getter throws.
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: throw RuntimeException("Could not find NavigatorProvider for $this.")
            val found = provider.getNavigator(BackNavigator::class.java)
            // A non-null result of the wrong type fails with a message naming its class, not with
            // a bare cast error.
            if (found !is BackNavigator && found != null) {
                throw RuntimeException(
                    found.javaClass.canonicalName + " does not implement " +
                        BackNavigator::class.java.canonicalName
                )
            }
            navigatorInjector.navigator = found
            return found as BackNavigator
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is resolved here, so the parent or activity must already be able to
        // provide it by onCreate.
        dragDismissHelper = DragDismissFragmentHelper(navigator)
        val animatable = this as? Animatable
        if (animatable != null) {
            dragDismissHelper.addListener(object : ElasticDragDismissFrameLayout.ElasticDragDismissCallback() {
                override fun onDrag(
                    elasticOffsetX: Float,
                    elasticOffsetY: Float,
                    rawOffsetX: Float,
                    rawOffsetY: Float,
                    direction: Int
                ) {
                    // Only the horizontal raw offset is checked: at 0 (at rest, or a purely
                    // vertical drag) the animation runs, and any sideways offset such as 0.3 stops
                    // it.
                    if (rawOffsetX == 0F) {
                        animatable.start()
                    } else {
                        animatable.stop()
                    }
                }

                override fun onDragDismissed(dragDirection: Int) {}
            })
        }
    }

    /**
     * Returns the helper's wrapper, not the subclass view, so subclasses supply their view only
     * through createContentView.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return dragDismissHelper.createDragDismissView(
            inflater,
            container,
            createContentView(inflater, container, savedInstanceState).also { contentView = it }
        )
    }

    abstract fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Listeners are attached after the fragment resumes and detached before it pauses, so drag
        // callbacks fire only while resumed.
        dragDismissHelper.onResume()
    }

    @CallSuper
    override fun onPause() {
        dragDismissHelper.onPause()
        super.onPause()
    }

    @CallSuper
    override fun onDestroyView() {
        // The helper detaches its listeners and drops its view references before the fragment's
        // view is torn down.
        dragDismissHelper.onDestroyView()
        contentView = null
        super.onDestroyView()
    }

    @CallSuper
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A null result from the helper means no drag dismissal applies, and the default animation
        // is used.
        return dragDismissHelper.onCreateAnimation(enter, nextAnim) ?: super.onCreateAnimation(transit, enter, nextAnim)
    }
}
