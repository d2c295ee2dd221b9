/*
 * Turns a SettingsState into a nine-entry list using a SaverScope. The int, string and flag values
 * are wrapped in item objects directly. The long, indent, float, colour, object and scale values
 * each go through LayoutModifierPairs.saveValue with their own saver and the given scope.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

public final class SettingsItemsMapper implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    SaverScope settingsContext = (SaverScope) obj;
    SettingsState settingsState = (SettingsState) obj2;
    IntItem intItem = new IntItem(settingsState.intValue);
    StringItem stringItem = new StringItem(settingsState.stringValue);
    // The long value is wrapped in a LongItem before saving and the object value in an ObjectItem.
    // Indent, float, colour and scale are saved as they are.
    Object longItem = LayoutModifierPairs
        .saveValue(new LongItem(settingsState.longValue), LayoutModifierPairs.textUnitRestorer, settingsContext);
    TextIndent indent = settingsState.indent;
    TextIndent defaultIndent = TextIndent.DEFAULT;
    Object savedIndent = LayoutModifierPairs.saveValue(indent, LayoutModifierPairs.alignEnd,
        settingsContext);
    FloatItem floatValue = settingsState.floatValue;
    int defaultFloat = FloatItem.DEFAULT;
    Object floatItem = LayoutModifierPairs
        .saveValue(floatValue, TransitionPresets.fadeTransition,
            settingsContext);
    ColorItem colorValue = settingsState.colorValue;
    ColorItem colorItem = ColorItem.DEFAULT;
    Object savedColor = LayoutModifierPairs.saveValue(colorValue, LayoutModifierPairs.insetPair,
        settingsContext);
    Object objectValue =
        LayoutModifierPairs
            .saveValue(new ObjectItem(settingsState.objectValue),
                TransitionPresets.slideTransition, settingsContext);
    FlagItem flagItem = new FlagItem(settingsState.flagValue);
    Object scaleValue =
        LayoutModifierPairs
            .saveValue(settingsState.scaleValue, TransitionPresets.scaleTransition,
                settingsContext);
    // Entry positions are fixed by this array: int, string, long, indent, float, colour, object,
    // flag, scale. Reordering it changes which index holds each value.
    return CollectionsKt.create(new Object[] { intItem, stringItem, longItem, savedIndent,
        floatItem, savedColor, objectValue, flagItem, scaleValue });
  }
}
