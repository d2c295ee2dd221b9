/*
 * Shows an overlay that displays the string given to create and, on the return button, publishes a
 * fixed result bundle under "requestKey" and hides itself. create writes the string under the same
 * "input" key the input property is declared with, and the binding lives only from onViewCreated
 * to onDestroyView.
 */
package ru.ralnotra.android.feature.compose.sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.compose.sample.databinding.FragmentResultLayoutBinding

class FragmentResult : FixedHeightOverlayFragment() {

    private val input by args.string("input")

    private var _binding: FragmentResultLayoutBinding? = null

    override fun createInnerView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_result_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to childView rather than the view parameter; requireNotNull throws
        // IllegalArgumentException if childView is null.
        _binding = FragmentResultLayoutBinding.bind(requireNotNull(childView))
        val binding = requireNotNull(_binding)

        binding.textView.setText(input)
        binding.btnReturn.setOnClickListener {
            // The caller receives the constant "output" under "bundleKey", not the input text.
            setFragmentResult("requestKey", bundleOf("bundleKey" to "output"))
            navigateHide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps destroyed views from being held while the fragment instance
        // survives.
        _binding = null
    }

    companion object {

        fun create(data: String) = FragmentResult().apply {
            arguments = Bundle().apply {
                putString("input", data)
            }
        }
    }
}
