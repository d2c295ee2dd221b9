package unnamed;

import kotlin.jvm.functions.Function2;
public final class ArgsArrayFunction implements Function2 {

    @Override
    public final Object invoke(Object object, Object object2) {
        SettingsContext settingsContext = (SettingsContext) object;
        LinkModel.Entry entry = (LinkModel.Entry) object2;
        // Returns a two-element list: the entry key, then its value saved with wrapWidth.
        return ListFactory.asList(new Object[]{entry.key, LayoutModifierPairs.saveValue(entry.value, LayoutModifierPairs.wrapWidth, settingsContext)});
    }
}
