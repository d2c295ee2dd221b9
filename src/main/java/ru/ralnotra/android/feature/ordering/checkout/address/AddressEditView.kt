/*
 * A form view for the apartment, entrance, floor, door-code and comment parts of an address, with
 * a switch for addresses that have no apartment. displayAddress fills the fields and stores a base
 * address. Text watchers and the switch listener then call a debounced reporter, which rebuilds
 * the address from that base and the current field values in getCurrentAddress and hands it to
 * addressUpdateListener. The apartment field gets its own checks: while the switch is off, an
 * empty value shows an error text, a red background and an error-tinted cursor.
 */
package ru.ralnotra.android.feature.ordering.checkout.address

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.ui.setTextKeepSelection
import ru.ralnotra.android.common.ui.toGone
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingAddressViewBinding

class AddressEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Milliseconds of quiet input before the listener is told about an edit.
         */
        const val LISTENER_UPDATE_DELAY = 300L
    }

    var addressUpdateListener: ((Address) -> Unit)? = null
    var commentInfoClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // The info icon is shown only while a handler is set.
            binding.ivCommentInfo.isVisible = (value != null)
        }

    private val binding = FeatureOrderingAddressViewBinding.inflate(LayoutInflater.from(context), this)
    private val isHigherQ = Build.VERSION.SDK_INT >= 29
    /**
     * Set only by displayAddress; it is the base that getCurrentAddress copies, so edits made
     * before it is set are never reported.
     */
    private var address: Address? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Watchers are added here, so they exist only once the view has been inflated from XML.
        binding.etApartment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!binding.switchApartment.isChecked) {
                    // Only when the no-apartment switch is off: empty text shows the error, and
                    // any text hides it.
                    configureApartmentUi(isChecked = !s.isNullOrEmpty())
                }
                reportUpdatedAddress()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etEntrance.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                reportUpdatedAddress()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etLevel.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                reportUpdatedAddress()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                reportUpdatedAddress()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                reportUpdatedAddress()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Turning the switch on clears the apartment text, which runs the apartment watcher again;
        // the debounce folds both reports into one.
        binding.switchApartment.setOnCheckedChangeListener { _, isChecked ->
            reportUpdatedAddress()

            binding.etApartment.isEnabled = !isChecked
            if (isChecked) {
                binding.etApartment.text = null
            }

            configureApartmentUi(isChecked)

            binding.llApartment.isEnabled = !isChecked
            // 0.4 alpha dims the disabled apartment box.
            binding.llApartment.alpha = if (isChecked) {
                0.4f
            } else {
                1.0f
            }
        }

        binding.ivCommentInfo.setOnClickListener {
            commentInfoClickListener?.invoke()
        }
        binding.ivCommentInfo.isVisible = (commentInfoClickListener != null)
    }

    enum class AddressViewStyle {
        BORDER,
        NO_BORDER
    }

    /**
     * All five boxes share one background, but configureApartmentUi later replaces the apartment
     * box background with its own.
     */
    fun setEditTextStyle(addressViewStyle: AddressViewStyle) {
        val backgroundDrawable = when (addressViewStyle) {
            AddressViewStyle.BORDER -> R.drawable.feature_ordering_address_map_input_bg
            AddressViewStyle.NO_BORDER -> R.drawable.feature_ordering_shape_white_corner8
        }
        binding.apply {
            llApartment.setBackgroundResource(backgroundDrawable)
            llEntrance.setBackgroundResource(backgroundDrawable)
            llLevel.setBackgroundResource(backgroundDrawable)
            llCode.setBackgroundResource(backgroundDrawable)
            llComment.setBackgroundResource(backgroundDrawable)
        }
    }

    /**
     * isChecked means the apartment needs no error: true hides the error text and sets the plain
     * background, false shows the error and a red background.
     */
    private fun configureApartmentUi(isChecked: Boolean) {
        if (isChecked) {
            binding.tvApartmentError.toGone()
            binding.llApartment.setBackgroundResource(R.drawable.feature_ordering_shape_white_corner8)
        } else {
            binding.tvApartmentError.toVisible()
            binding.llApartment.setBackgroundResource(R.drawable.feature_ordering_address_map_address_bg_red)
        }
        updateCursorDrawable(isChecked)
    }

    private fun updateCursorDrawable(isChecked: Boolean) {
        // textCursorDrawable exists only from API 29, so older devices keep the default cursor.
        if (isHigherQ) {
            val cursorDrawable = binding.etApartment.textCursorDrawable
            if (isChecked) {
                cursorDrawable?.setTint(
                    ContextCompat.getColor(context, ru.ralnotra.android.common.ui.R.color.text_tertiary)
                )
            } else {
                cursorDrawable?.setTint(
                    ContextCompat.getColor(context, ru.ralnotra.android.common.ui.R.color.text_error)
                )
            }

            // The tinted drawable is assigned back so the field uses it.
            binding.etApartment.textCursorDrawable = cursorDrawable
        }
    }

    fun checkSwitchApartment() {
        // The error stays only when the switch is off and the apartment field is empty.
        val shouldBeChecked =
            binding.switchApartment.isChecked || !binding.etApartment.text.isNullOrEmpty()
        configureApartmentUi(shouldBeChecked)
    }

    // Debounces listener notifications while the user is typing
    private fun reportUpdatedAddress() {
        // handler is null while the view is detached, and then nothing is posted; each call drops
        // the pending report, so typing three characters within 300 ms each gives a single report
        // 300 ms after the last one.
        handler?.removeCallbacks(updateReporter)
        if (addressUpdateListener != null) {
            handler?.postDelayed(updateReporter, LISTENER_UPDATE_DELAY)
        }
    }

    private val updateReporter = Runnable {
        // A report that fires after the view has been detached is dropped.
        if (isAttachedToWindow) {
            getCurrentAddress()?.let {
                addressUpdateListener?.invoke(it)
            }
        }
    }

    fun displayAddress(address: Address) {
        // Equal data leaves the fields as they are, so the cursor and the typed text are kept.
        if (this.address == address) {
            return
        }
        this.address = address

        binding.apply {
            etApartment.setTextKeepSelection(address.apartment)
            etApartment.isEnabled = !address.noApartment
            llApartment.isEnabled = !address.noApartment
            llApartment.alpha = if (address.noApartment) {
                0.4f
            } else {
                1.0f
            }
            etEntrance.setTextKeepSelection(address.entrance)
            etLevel.setTextKeepSelection(address.level)
            etCode.setTextKeepSelection(address.code)
            etComment.setTextKeepSelection(address.comment)

            // Setting the switch runs its change listener only when the value differs.
            switchApartment.isChecked = address.noApartment
        }
    }

    /**
     * Null until displayAddress has run. Each text field passes through updatedWith, and
     * noApartment is read from the switch.
     */
    fun getCurrentAddress(): Address? {
        return address?.copy(
            apartment = address?.apartment.updatedWith(binding.etApartment.text?.toString()),
            noApartment = binding.switchApartment.isChecked,
            entrance = address?.entrance.updatedWith(binding.etEntrance.text?.toString()),
            level = address?.level.updatedWith(binding.etLevel.text?.toString()),
            code = address?.code.updatedWith(binding.etCode.text?.toString()),
            comment = address?.comment.updatedWith(binding.etComment.text?.toString())
        )
    }

    fun setTapListener(
        llApartmentTapCallback: () -> Unit,
        switchApartmentTapCallback: () -> Unit
    ) {
        // These click listeners run in addition to the switch change listener set in
        // onFinishInflate.
        binding.llApartment.setOnClickListener { llApartmentTapCallback.invoke() }
        binding.switchApartment.setOnClickListener { switchApartmentTapCallback.invoke() }
    }

    // Empty input clears a previously set value
    private fun String?.updatedWith(newVal: String?) = if (!newVal.isNullOrEmpty()) {
        newVal
    } else if (!this.isNullOrEmpty()) {
        null
    } else {
        this
    }
}
