/*
 * Shows an EnterInformer as a bottom sheet that is closed by its accent button. The JSON is read
 * from the arguments and parsed with Gson in onViewCreated. Its message is shown exactly as given,
 * with no bold processing of bracketed text.
 */
package ru.ralnotra.android.feature.enterinformer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.informers.EnterInformer
import ru.ralnotra.android.feature.enterinformer.databinding.EnterInformerFragmentBinding
import com.apegroup.mcdonaldsrussia.R

class EnterInformerFragment : BottomSheetDialogFragment(R.layout.enter_informer_fragment) {

    private val binding: EnterInformerFragmentBinding by fragmentViewBinding { EnterInformerFragmentBinding.bind(it.requireView()) }

    private val gson: Gson = GsonBuilder().create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the bottom-sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.EnterInformerBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json: String? = arguments?.getString(ARG_MESSAGE)

        // Gson returns null for a null string, and the safe calls below then leave both text views
        // empty instead of throwing.
        val informer = gson.fromJson(json, EnterInformer::class.java)
        binding.tvTitle.text = informer?.title
        binding.tvMessage.text = informer?.message
        binding.btnAccent.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val ARG_MESSAGE = "arg_message"

        /**
         * The message argument is the JSON that onViewCreated parses.
         */
        fun newInstance(message: String) = EnterInformerFragment().apply {
            arguments = bundleOf(ARG_MESSAGE to message)
        }
    }
}
