package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * Toolbar body for the profile screen with a localized title, actions built from state and
 * onEvent, and a back click that wraps onBack.
 */
public final class ProfileToolbarContent implements Function2 {
    public final Function0 onBack;
    public final ProfileState state;
    public final Function1 onEvent;

    public ProfileToolbarContent(Function1 onEvent, ProfileState state, Function0 onBack) {
        this.onBack = onBack;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer)composerObject;
        int flags = ((int)(((Integer)flagsObject)));
        if(composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String title = StringResources.get(composer, com.apegroup.mcdonaldsrussia.R.string.profile_toolbar_title);
            ComposableBlock actions = ComposableLambdaFactory2.create(-13067171, new ProfileToolbarActions(this.onEvent, this.state), composer);
            Function0 function0 = this.onBack;
            boolean changed = composer.changed(function0);
            Object onClick = composer.rememberedValue();
            // A new ProfileClickAction is made only when composer.K reports onBack changed or
            // composer.w returns Composer.Companion.getEmpty(); otherwise the stored one is reused.
            if(changed || onClick == Composer.Companion.getEmpty()) {
                onClick = new ProfileClickAction(function0, 0);
                composer.updateRememberedValue(onClick);
            }
            ToolbarComposables.renderToolbar(title, false, true, actions, ((Function0)onClick), composer, 0x6C06, 4);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
