/*
 * Maps a possibly null profile settings object to its SMS notifications value, and returns null
 * when the settings are null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.profile.Settings;

public final class SettingsBonusExtractor implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Settings settings = (Settings) obj;
        if (settings != null) {
            return settings.getSmsNotifications();
        }
        return null;
    }
}
