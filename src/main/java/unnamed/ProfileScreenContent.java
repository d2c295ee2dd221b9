/*
 * Composable lambda that renders ProfileScreen for the stored state, passing through the composer
 * it receives.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ProfileScreenContent implements Function2 {
    public final ProfileScreenState state;

    public ProfileScreenContent(ProfileScreenState state, int i) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Passing 1 to updateChangedFlags sets the force bit, so ProfileScreen recomposes rather
        // than skipping.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ProfileScreenKt.ProfileScreen(this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
