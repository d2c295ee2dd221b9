/*
 * Looks up a string resource by id inside a replace group keyed by groupKey; the start and end
 * calls must stay paired around the lookup.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposerStringResolver {
    public static String resolveString(androidx.compose.runtime.Composer composer, int groupKey, int resId,
            androidx.compose.runtime.Composer resourceComposer, boolean flag) {
        composer.startReplaceGroup(groupKey);
        String text = StringResources_androidKt.stringResource(resId, resourceComposer, 0);
        composer.endReplaceGroup();
        return text;
    }
}
