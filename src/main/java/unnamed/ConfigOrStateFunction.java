/*
 * One Function0 class serving three behaviours chosen by kind: kind 0 reads the config Parcelable
 * from an activity's intent, kind 1 picks 1.0 or 0.3 from a ratio, and any other kind clears a
 * state to null.
 */
package unnamed;

import kotlin.Unit;

import android.app.Activity;
import android.os.Parcelable;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.EntryPointActivity;

public final class ConfigOrStateFunction implements Function0 {
    public final int kind;
    public final Object source;

    public ConfigOrStateFunction(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Config config = null;
        switch (this.kind) {
            case 0:
                Activity activity = (EntryPointActivity) this.source;
                int i = EntryPointActivity.k;
                Parcelable parcelableExtra = activity.getIntent().getParcelableExtra("config");
                // Only a present extra is cast to Config; a missing one is reported through
                // CoroutineErrors.log, and config stays null.
                if (parcelableExtra != null) {
                    config = (Config) parcelableExtra;
                } else {
                    CoroutineErrors.log("Required value was null.");
                }
                return config;
            case 1:
                AnimatedValueHolder animatedValueHolder = (AnimatedValueHolder) this.source;
                // Example: derived 50 over size 100 gives 0.5, so 0.3; a size of 0 with a positive
                // derived value divides to infinity and gives 1.0.
                return animatedValueHolder.getDerivedValue() / animatedValueHolder.getSizeValue() >= 1.0f ? 1.0f : 0.3f;
            default:
                ((MutableValueState) this.source).setValue(null);
                return Unit.INSTANCE;
        }
    }
}
