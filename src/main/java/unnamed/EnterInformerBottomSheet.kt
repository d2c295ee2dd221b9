/*
 * Shows a bottom sheet whose title and message Gson parses from an EnterInformer JSON argument;
 * its accent button dismisses it. Every dismissal posts a fragment result to the parent fragment
 * manager under RESULT_KEY, with RESULT_DISMISSED set to true.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.informers.EnterInformer

class EnterInformerBottomSheet : BottomSheetDialogFragment(R.layout.enter_informer_fragment) {

    private val binding by viewBinding(EnterInformerBinder)

    private val gson: Gson = GsonFactory().create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the custom dialog theme in onCreate, so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.EnterInformerBottomSheetDialogTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.setFragmentResult(
            RESULT_KEY,
            bundleOf(
                RESULT_DISMISSED to true
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument yields a null string, and Gson returns null for null input, so both
        // text views then get null text.
        val message = arguments?.getString(ARG_MESSAGE)
        val binding = checkNotNull(binding)
        val data = gson.fromJson(message, EnterInformer::class.java)
        binding.tvTitle.text = data?.title
        binding.tvMessage.text = data?.message
        binding.btnAccent.setOnClickListener { dismiss() }
    }

    companion object {
        const val RESULT_KEY = "enter_informer_result"
        const val RESULT_DISMISSED = "dismissed"
        private const val ARG_MESSAGE = "arg_message"
    }
}
