/*
 * Composable slot content that renders ScreenScaffold with the stored scaffold model and the alert
 * host state. The third argument is left null. Like the other slot lambdas here, it skips its body
 * when the composer reports that nothing changed.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldState;
import unnamed.ScreenScaffold;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenContent implements Function3 {
    public final AlertHostState options;
    public final ScaffoldState model;

    public ScreenContent(ScaffoldState model, AlertHostState options) {
        this.model = model;
        this.options = options;
    }

    @Override
    public final Object invoke(Object $this$Scaffold, Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // When the incoming mask matches the tested pattern and the composer is skipping, the
        // group is skipped and render is not called.
        if ((($changed2 & 17) == 16 && $composer2.getSkipping())) {
            $composer2.skipToGroupEnd();
        } else {
            // Passes null in the third slot, and the fixed mask arguments given here are what the
            // callee receives.
            ScreenScaffold.render(model, options, null,
                    $composer2, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
