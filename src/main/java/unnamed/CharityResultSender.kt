package unnamed

import androidx.core.os.bundleOf
import ru.ralnotra.android.domain.checkout.CharityInfo

class CharityResultSender(
    val fragment: CharitySettingsFragment
) : suspend (CharityInfo) -> Unit {

    /**
     * The bundle goes to setFragmentResult before goUp runs; its value sits under "charity_info".
     */
    override suspend fun invoke(charityInfo: CharityInfo) {
        val result = bundleOf("charity_info" to charityInfo)
        fragment.parentFragmentManager.setFragmentResult("charity_settings_result", result)
        fragment.navigator?.goUp()
    }
}
