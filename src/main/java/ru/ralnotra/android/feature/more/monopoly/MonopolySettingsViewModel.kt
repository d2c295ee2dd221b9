/*
 * Exposes the monopoly vibrator and sound settings as LiveData from the get use cases. Each switch
 * handler reads the current value and writes its negation through the matching set use case.
 */
package ru.ralnotra.android.feature.more.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.domain.monopoly.GetMonopolySoundSettingUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyVibratorSettingUseCase
import ru.ralnotra.android.domain.monopoly.SetMonopolySoundSettingUseCase
import ru.ralnotra.android.domain.monopoly.SetMonopolyVibratorSettingUseCase

class MonopolySettingsViewModel @Inject constructor(
    getMonopolyVibratorSettingUseCase: GetMonopolyVibratorSettingUseCase,
    private val setMonopolyVibratorSettingUseCase: SetMonopolyVibratorSettingUseCase,
    getMonopolySoundSettingUseCase: GetMonopolySoundSettingUseCase,
    private val setMonopolySoundSettingUseCase: SetMonopolySoundSettingUseCase
) : ViewModel() {

    /**
     * Obtained once for each view model instance, and the fragment observes it to keep its switch
     * in sync.
     */
    internal val vibratorEnabled: LiveData<Boolean> = getMonopolyVibratorSettingUseCase()
    internal val soundEnabled: LiveData<Boolean> = getMonopolySoundSettingUseCase()

    internal fun onVibratorSwitch() {
        // If the LiveData has no value yet, the setting counts as on, so the first tap writes
        // false; the sound handler works the same way.
        val oldValue = vibratorEnabled.value ?: true
        setMonopolyVibratorSettingUseCase(!oldValue)
    }

    internal fun onSoundSwitch() {
        val oldValue = soundEnabled.value ?: true
        setMonopolySoundSettingUseCase(!oldValue)
    }
}
