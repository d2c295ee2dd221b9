package ru.fp.sdk.corext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;
import unnamed.ComposeNodeHelper;

/**
 * The node set-up the compiled layouts of the auth screens share: writes the measure policy and
 * the composition locals into the node being emitted, and hands back the key-hash setter, which
 * the caller applies only on insertion or when the key changed.
 */
public final class AuthScreens {

    private AuthScreens() {
    }

    public static Function2 setupComposeNode(Object nodeCompanion, Composer composer, MeasurePolicy measurePolicy,
            Composer nodeComposer, CompositionLocalMap localMap) {
        ComposeNodeHelper.set(ComposeUiNode.Companion.getSetMeasurePolicy(), nodeComposer, measurePolicy);
        ComposeNodeHelper.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), nodeComposer, localMap);
        return ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
