/*
 * Shows a screen whose toolbar becomes the activity's action bar with an up arrow, and whose icons
 * and text views each pass a click to one AboutMcNavigator method. The view model and navigator
 * come from injector delegates, and the layout binding comes from viewBinding. The fragment keeps
 * no state of its own and does no navigation itself, so where each click leads is up to the
 * navigator implementation.
 */
package ru.ralnotra.android.feature.aboutmc

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import ru.ralnotra.android.analytics.coupling.AnalyticsScreenFragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.feature.aboutmc.databinding.FragmentAboutMcBinding

class AboutMcFragment : AnalyticsScreenFragment(R.layout.fragment_about_mc) {

    override val viewModel: AboutMcViewModel by ViewModelInjector()

    private val navigator: AboutMcNavigator by NavigatorInjector()

    private val binding by viewBinding(FragmentAboutMcBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireNotNull throws if the binding delegate gives null, and the AppCompatActivity
        // casts throw if the host activity is of another type.
        requireNotNull(binding).let { fragmentBinding ->
            (activity as AppCompatActivity).setSupportActionBar(fragmentBinding.toolbar)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // Ten listeners, one per view, each calling a different navigator method with no
            // arguments.
            fragmentBinding.apply {
                ivVk.setOnClickListener {
                    navigator.goToMcInVk()
                }
                ivInstagram.setOnClickListener {
                    navigator.goToMcInInstagram()
                }
                ivYoutube.setOnClickListener {
                    navigator.goToMcInYoutube()
                }
                ivViber.setOnClickListener {
                    navigator.goToMcInViber()
                }
                tvMcNews.setOnClickListener {
                    navigator.goToMcNews()
                }
                tvMcInRussia.setOnClickListener {
                    navigator.goToMcInRussia()
                }
                tvCharity.setOnClickListener {
                    navigator.goToCharity()
                }
                tvFranch.setOnClickListener {
                    navigator.goToFranch()
                }
                tvJobs.setOnClickListener {
                    navigator.goToJobs()
                }
                tvSite.setOnClickListener {
                    navigator.goToSite()
                }
            }
        }
    }
}
