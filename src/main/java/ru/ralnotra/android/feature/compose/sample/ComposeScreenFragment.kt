package ru.ralnotra.android.feature.compose.sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeScreenFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView replaces an inflated layout; the fragment is passed so ComposeScreen can
        // reach it.
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeScreen(this@ComposeScreenFragment)
            }
        }
    }
}
