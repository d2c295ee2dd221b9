/*
 * Compound view that shows a label and messenger icons and passes icon taps to a listener the
 * caller sets. Whether the WhatsApp icon shows is decided during construction: it shows if
 * WhatsApp is installed, and otherwise it depends on platformName. platformName is still null
 * during init, so onAttachedToWindow checks again just before the first draw. The caller must
 * therefore set platformName before the view is drawn.
 */
package ru.ralnotra.android.common.platform.ui.widget

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.PlatformApp
import ru.ralnotra.android.common.platform.ui.R
import ru.ralnotra.android.common.platform.ui.databinding.CommonMessengersViewBinding

class McMessengersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CommonMessengersViewBinding.inflate(LayoutInflater.from(context), this)
    var onMessengerClickListener: OnMessengerClickListener? = null
    var platformName: Platform.PlatformName? = null

    init {
        // The label text is read from the textLabel styled attribute, and only when the view is
        // inflated with attributes.
        attrs?.let {
            val ta = context.obtainStyledAttributes(
                attrs, R.styleable.McMessengersView, 0, 0
            )
            binding.tvLabel.text = ta.getString(R.styleable.McMessengersView_textLabel)
            ta.recycle()
        }

        binding.ivWhatsapp.setOnClickListener {
            onMessengerClickListener?.onWhatsappClick()
        }
        binding.ivViber.setOnClickListener {
            onMessengerClickListener?.onViberClick()
        }

        // Show WhatsApp when it is installed, otherwise fall back to the platform check
        try {
            context.packageManager.getPackageInfo(PlatformApp.WhatsApp.getPackageName(), 0)
            updateWhatsAppVisibility(true)
        } catch (e: PackageManager.NameNotFoundException) {
            // platformName is still null at this point in init, so this hides the icon;
            // onAttachedToWindow corrects it later.
            updateWhatsAppVisibility(platformName == Platform.PlatformName.GOOGLE)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (platformName == null && binding.ivWhatsapp.visibility == View.GONE) {
            // This runs once, just before the next draw, which gives callers time after attaching
            // to set platformName. It throws IllegalArgumentException if platformName is still
            // null.
            OneShotPreDrawListener.add(this) {
                requireNotNull(platformName) {
                    "Please set platform name. It can be obtained from Platform.class injected in ViewModel"
                }
                val isGoogle = platformName == Platform.PlatformName.GOOGLE
                updateWhatsAppVisibility(isGoogle)
            }
        }
    }

    private fun updateWhatsAppVisibility(visible: Boolean) {
        binding.ivWhatsapp.isVisible = visible
    }

    interface OnMessengerClickListener {
        fun onWhatsappClick()
        fun onViberClick()
        fun onTelegramClick()
    }
}
