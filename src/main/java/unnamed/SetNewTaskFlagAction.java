package unnamed;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

public final class SetNewTaskFlagAction extends Lambda implements Function0 {
    public final Intent intent;

    public SetNewTaskFlagAction(Intent intent) {
        super(0);
        this.intent = intent;
    }

    @Override
    public Object invoke() {
        // Intent.FLAG_ACTIVITY_NEW_TASK
        this.intent.setFlags(268435456);
        return UnitValue.instance;
    }
}
