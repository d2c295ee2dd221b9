/*
 * Semantics block applied to a ValueSetter. Each call may set the live region, then applies the
 * tag and stores a notification action built from config.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;

/**
 * Fills the semantics of a notification: live region, tag and action.
 */
public final class SettingsConfigurator implements Function1 {

    public final boolean clearFlag;
    public final String tag;
    public final Notification2 config;

    public SettingsConfigurator(boolean clearFlag, String tag, Notification2 config) {
        this.clearFlag = clearFlag;
        this.tag = tag;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueSetter receiver = (ValueSetter) obj;
        // The live region is written, as Politeness(0), only when clearFlag is true; otherwise
        // this code leaves it as it is.
        if (this.clearFlag) {
            KProperty<Object>[] properties = SemanticsSetters.properties;

            AccessibilityKey key = SemanticsKeys.LIVE_REGION;
            KProperty<Object> property = SemanticsSetters.properties[3];
            receiver.putValue(key, new Politeness(0));
        }
        SemanticsSetters.applyTag(receiver, tag);
        // The action is a NotificationAction for config with argument 1, stored under
        // SemanticsActionKeys.ACTION inside a t4 whose first argument is null.
        NotificationAction action = new NotificationAction(config, 1);
        receiver.putValue(SemanticsActionKeys.ACTION, new t4<>(null, action));
        return n8i.a;
    }
}
