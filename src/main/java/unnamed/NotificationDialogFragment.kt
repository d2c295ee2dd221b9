/*
 * Base dialog fragment that shows a title, a message and two buttons from a NotificationParam and
 * reports user actions to a TextEventListener. Subclasses are built through Factory.newInstance,
 * which sets the params on a fresh instance. onAttach finds the listener by walking up the parent
 * fragments and then trying the host context. onResume sends onTextChanged, while cancel and the
 * positive button send onTextCommitted, all keyed by tagOrDefault. The view binding lives from
 * onViewCreated to onDestroyView, and the listener lives from onAttach to onDetach.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.fragments.NotificationParam

abstract class NotificationDialogFragment : ThemedDialogFragment() {

	/**
	 * The private setter leaves newInstance as the only writer in this code.
	 */
	var notificationParams: NotificationParam by BundleProperty<NotificationParam>(
		key = "bbcaf217-31b1-456d-814d-23dbaf74851f",
		serializer = BundleSerializer.instance,
		deserializer = BundleDeserializer.instance
	)
		private set

	private var listener: TextEventListener? = null
	private var binding: ConfirmDialogBinding? = null

	open val usesParentListener: Boolean
		get() = false

	open val isDismissible: Boolean
		get() = true

	open val isFullScreen: Boolean
		get() = true

	/**
	 * The fragment manager tag wins, and the params' tag covers a dialog shown without one.
	 */
	val tagOrDefault: String
		get() = tag ?: notificationParams.tag

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// With usesParentListener true, no lookup runs and listener stays null, so this class
		// sends no callbacks.
		if (!usesParentListener) {
			// The nearest ancestor implementing the interface wins; with no parent fragment the
			// sequence is empty and only the context is tried.
			listener = generateSequence<Fragment>(parentFragment) { fragment ->
				fragment.parentFragment
			}.firstOrNull { fragment ->
				fragment is TextEventListener
			} as? TextEventListener ?: (this.context as? TextEventListener)

			if (listener == null) {
				fail("Could not find implementation of NotificationDialogFragment.Listener.")
			}
		}
	}

	@CallSuper
	override fun onCancel(di: DialogInterface) {
		super.onCancel(di)
		listener?.onTextCommitted(tagOrDefault)
	}

	final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.common_fragment_notification_dialog, container, false)
	}

	final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Cancelability comes from the params and is set before the dialog is built.
		isCancelable = notificationParams.isCancelable
		return NotificationDialog(requireContext(), R.style.NotificationDialogTheme).apply {
			window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
		}
	}

	@CallSuper
	override fun onResume() {
		super.onResume()
		listener?.onTextChanged(tagOrDefault)
	}

	final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val binding = ConfirmDialogBinding.bind(view)
		val btnNegative = binding.btnNegative
		val btnPositive = binding.btnPositive
		this.binding = binding
		binding.root.elevation = 100f

		val tvTitle = binding.tvTitle
		Factory.bindText(tvTitle,
			notificationParams.title?.resolve(tvTitle.resources)
		)

		val tvMessage = binding.tvMessage
		Factory.bindText(tvMessage, notificationParams.message
			?.resolve(resources))

		val positiveBtnText = notificationParams.positiveBtn
			?.resolve(btnPositive.resources)
		btnPositive.text = positiveBtnText
		// The positive button follows the same hide-when-null-or-blank rule as bindText.
		btnPositive.visibility =
			if (positiveBtnText.isNullOrBlank()) View.GONE
			else View.VISIBLE

		when (notificationParams.positiveBtnStyle) {
			ButtonStyle.AWARD -> {
				btnPositive.binding.tvText.setTextAppearance(R.style.Widget_CommonTheme_Button_Award)
				val colorStateList = ContextCompat.getColorStateList(
					btnPositive.context,
					R.color.btn_primary_bg_color_selector
				)
				if (colorStateList == null) {
					fail("Required value was null.")
					// Returning here leaves the negative button text and both click listeners
					// unset.
					return
				}
				btnPositive.setButtonBackgroundTint(colorStateList)
			}
			ButtonStyle.INVERSE -> {
				btnPositive.setTextColor(btnPositive.context.getThemeColor(R.attr.colorError))
				val colorStateList = ContextCompat.getColorStateList(
					btnPositive.context,
					R.color.inverse_btn_bg_color_selector
				)
				if (colorStateList == null) {
					fail("Required value was null.")
					return
				}
				btnPositive.setButtonBackgroundTint(colorStateList)
			}
		}

		Factory.bindText(btnNegative, notificationParams.negativeBtn
			?.resolve(resources))

		// The positive button commits and then dismisses; dismissAllowingStateLoss lets this run
		// even after state is saved.
		btnPositive.setOnClickListener {
			this@NotificationDialogFragment.listener?.onTextCommitted(tagOrDefault)
			this@NotificationDialogFragment.dismissAllowingStateLoss()
		}

		// The negative button only dismisses without calling the listener, whereas a back or
		// outside-touch cancel goes through onCancel and commits.
		btnNegative.setOnClickListener {
			this@NotificationDialogFragment.dismissAllowingStateLoss()
		}
	}

	@CallSuper
	override fun onDetach() {
		// The listener is cleared before super, so no callback reaches a detached host.
		listener = null
		super.onDetach()
	}

	final override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	companion object Factory {

		fun newInstance(
			params: NotificationParam,
			constructor: () -> NotificationDialogFragment
		): NotificationDialogFragment {
			// Params are assigned right after construction, before the new fragment can be
			// attached.
			return constructor().apply {
				this.notificationParams = params
			}
		}

		fun bindText(view: TextView, text: String?) {
			view.text = text
			view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
		}
	}
}
