package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ProfileScreenContent implements Function2 {
    public final ProfileScreenState state;

    /**
     * The int argument is accepted but not stored.
     */
    public ProfileScreenContent(ProfileScreenState state, int i) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Passes spreadBits(1) as the changed flags on every call.
        int changed = MortonEncoder.spreadBits(1);
        ProfileScreenKt.ProfileScreen(this.state, composer, changed);
        return UnitValue.instance;
    }
}
