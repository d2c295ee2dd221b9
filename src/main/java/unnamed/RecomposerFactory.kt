/*
 * Creates and releases GraphicsLayerV1 wrappers for an AndroidComposeView, choosing a backend by
 * platform. On API 29 and up it uses RenderNodeLayerV29. Below that it uses RenderNodeLayer while
 * no attempt has failed, and otherwise a ViewGraphicsLayer drawn in one shared overlay view.
 * Creation and disposal share one lock. Component callbacks are registered on the application
 * context once the view is attached, either at construction or later through the attach listener.
 */
package unnamed

import android.content.Context
import android.os.Build

import androidx.compose.ui.platform.AndroidComposeView

import com.apegroup.mcdonaldsrussia.R

/**
 * Factory for creating [GraphicsLayerV1] instances.
 */
class RecomposerFactory(val view: AndroidComposeView) : CompositionFactory {
    private val lock = Any()
    private val callbacks = ComponentCallbacksHolder()
    private var overlayView: DrawingContainerView? = null

    /**
     * Guards registerCallbacks so the application context receives the callbacks at most once per
     * factory.
     */
    private var isRegisterCallbacks: Boolean = false

    init {
        if (view.isAttachedToWindow) {
            registerCallbacks(view.context)
        }
        view.addOnAttachStateChangeListener(
            ComponentCallbackAttachListener(this)
        )
    }

    /**
     * Disposes the specified [GraphicsLayerV1].
     */
    override fun dispose(layer: GraphicsLayerV1) = synchronized(lock) {
        // The released flag makes dispose idempotent: a second call for the same layer does
        // nothing.
        if (!layer.isReleased) {
            layer.isReleased = true
            layer.release()
        }
    }

    /**
     * Creates a [GraphicsLayerV1] instance.
     */
    override fun create(): GraphicsLayerV1 = synchronized(lock) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.uniqueDrawingId
        }
        val impl = if (Build.VERSION.SDK_INT >= 29) {
            RenderNodeLayerV29()
        } else if (isRenderNodeCompatible) {
            try {
                RenderNodeLayer(
                    view,
                    CanvasHolder(),
                    DrawContext()
                )
            } catch (_: Throwable) {
                // Because the flag lives in the companion object, one failure turns off RenderNode
                // layers for every factory created later.
                isRenderNodeCompatible = false
                ViewGraphicsLayer(createOverlayView(view))
            }
        } else {
            ViewGraphicsLayer(createOverlayView(view))
        }
        GraphicsLayerV1(impl)
    }

    private fun registerCallbacks(context: Context) {
        if (!isRegisterCallbacks) {
            context.applicationContext.registerComponentCallbacks(
                callbacks
            )
            isRegisterCallbacks = true
        }
    }

    /**
     * The overlay is made on first need and reused after that. It is added to the compose view,
     * does not clip its children and is tagged to be hidden in the inspector.
     */
    private fun createOverlayView(view: AndroidComposeView): ViewContainer = overlayView
        ?: DrawingContainerView(view.context).apply {
            clipChildren = false
            clipToPadding = false
            setTag(R.id.hide_graphics_layer_in_inspector_tag, true)
            view.addView(this, -1)
            overlayView = this
        }

    companion object {
        /**
         * Whether [android.graphics.RenderNode] based layers may be created; cleared after a failed attempt.
         */
        var isRenderNodeCompatible = true
    }
}
