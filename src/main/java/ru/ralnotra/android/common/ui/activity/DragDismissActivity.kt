/*
 * A base activity that hosts one content fragment inside an elastic drag-to-dismiss frame, fading
 * the window dim as the user drags and finishing with a transition once the drag dismisses.
 * onCreate inflates the layout, sets which drag directions are allowed, adds the fragment once and
 * builds the drag callback. onResume and onPause then attach and detach that callback. Back
 * presses go first to the registered interceptors and reach default handling only when none
 * consumes them, and the activity returns itself for any navigator type requested.
 */
package ru.ralnotra.android.common.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlin.math.max
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.databinding.CommonDragDismissActivityBinding
import ru.ralnotra.android.common.ui.widget.ElasticDragDismissFrameLayout
import ru.ralnotra.android.common.ui.widget.ElasticDragDismissFrameLayout.ElasticDragDismissCallback

abstract class DragDismissActivity(
        private val isDraggingLeftEnabled: Boolean = true,
        private val isDraggingRightEnabled: Boolean = true,
) : AppCompatActivity(), NavigatorProvider, BackPressHandler {
    
    private lateinit var binding: CommonDragDismissActivityBinding
    private lateinit var dragCallback: ElasticDragDismissCallback
    private val backPressHandlerImpl = BackPressHandlerImpl()
    
    abstract fun createContent(): Fragment
    
    @CallSuper
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        
        binding = CommonDragDismissActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        with(binding.draggableFrame) {
            draggingLeftEnabled = isDraggingLeftEnabled
            draggingRightEnabled = isDraggingRightEnabled
            draggingUpEnabled = false
            draggingDownEnabled = true
        }
    
        // A recreated activity already has the restored fragment here, so this check keeps a
        // second copy from being added.
        if (supportFragmentManager.findFragmentById(R.id.contentFrame) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.contentFrame, createContent())
                .commit()
        }
    
        // This must be assigned in onCreate, because onResume reads the lateinit field and would
        // throw if it were still unset.
        dragCallback = object : ElasticDragDismissCallback() {
            
            // The dim baseline is read once when the callback is built, so later setDimAmount
            // calls do not shift it.
            private val dimAmount: Float = window.attributes.dimAmount
            private val isDimBehind = (window.attributes.flags and FLAG_DIM_BEHIND) == FLAG_DIM_BEHIND
        
            private var content: Fragment? = null
        
            override fun onDrag(fraction: Float, dx: Float, dy: Float, x: Float, direction: Int) {
                if (isDimBehind) {
                    // With a base dim of 0.6 and a fraction of 0.25, this sets 0.35; any fraction
                    // of 0.6 or more clamps the dim to 0.
                    window.setDimAmount(max(0f, dimAmount - fraction))
                }
    
                // The fragment is looked up once and then cached, and it counts only if it
                // implements Animatable.
                val animatable: Animatable? = (this.content ?: supportFragmentManager
                    .findFragmentById(R.id.contentFrame)?.also { this.content = it }) as? Animatable
                
                if (animatable != null) {
                    // The animation runs only while the vertical offset is exactly zero and stops
                    // as soon as there is any vertical drag.
                    when (dy) {
                        0f -> animatable.start()
                        else -> animatable.stop()
                    }
                }
            }
        
            override fun onDragDismissed(direction: Int) {
                if (isDimBehind) {
                    window.setDimAmount(0f)
                }
                finishAfterTransition()
            }
        }
    }
    
    @CallSuper
    override fun onResume() {
        super.onResume()
        binding.draggableFrame.addListener(dragCallback)
    }
    
    @CallSuper
    override fun onPause() {
        binding.draggableFrame.removeListener(dragCallback)
        super.onPause()
    }
    
    final override fun addBackPressInterceptor(lifecycleOwner: LifecycleOwner, backPressInterceptor: BackPressInterceptor) {
        backPressHandlerImpl.addBackPressInterceptor(lifecycleOwner, backPressInterceptor)
    }
    
    final override fun removeBackPressInterceptor(backPressInterceptor: BackPressInterceptor) {
        backPressHandlerImpl.removeBackPressInterceptor(backPressInterceptor)
    }
    
    final override fun onBackPressed() {
        // Default back handling runs only when the handler reports that no interceptor consumed
        // the press.
        if (!backPressHandlerImpl.onBackPressed()) {
            super.onBackPressed()
        }
    }
    
    @Suppress("unchecked_cast")
    final override fun <T> getNavigator(clazz: Class<T>): T = this as T
    
    companion object {
    
        /**
         * Builds an explicit intent that launches the concrete subclass T.
         */
        inline fun <reified T : DragDismissActivity> intent(context: Context): Intent {
            return Intent(context, T::class.java)
        }
    }
}
