package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker5 implements Function2 {
    public final Notification2 content;
    public final int changed;

    public ComposableInvoker5(Notification2 content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is set in the changed mask before it is passed back to NoticePrimary along with
        // the same content.
        int flags = RecomposeFlags.updateChangedFlags(changed | 1);
        NoticeComposables.NoticePrimary(this.content, composer, flags);
        return UnitValue.instance;
    }
}
