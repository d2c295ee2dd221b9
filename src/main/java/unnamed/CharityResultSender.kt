package unnamed

import androidx.core.os.bundleOf
import ru.ralnotra.android.domain.checkout.CharityInfo

class CharityResultSender(
    val fragment: CharitySettingsFragment
) : suspend (CharityInfo) -> Unit {

    /**
     * The bundle goes to f0 before goUp runs; its value sits under "charity_info".
     */
    override suspend fun invoke(charityInfo: CharityInfo) {
        val result = bundleOf("charity_info" to charityInfo)
        fragment.parentFragmentManager.f0(result, "charity_settings_result")
        fragment.navigator.goUp()
    }
}
