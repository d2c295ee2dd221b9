/*
 * Slot content lambda that renders SectionLayout.Section with the scaffold and alert-host states
 * captured at construction.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import unnamed.SectionLayout;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SectionContent implements Function3 {
    public final ScaffoldState state;
    public final AlertHostState content;

    public SectionContent(ScaffoldState state, AlertHostState content) {
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScaffoldState innerPadding = (ScaffoldState) obj;
        Composer composer = (Composer) obj2;
        int iTouched = ((Number) obj3).intValue();
        // The incoming ScaffoldState is only null-checked; Section draws from the two captured
        // fields.
        innerPadding.getClass();
        // The mask 17 tests two bits: flags of 16 with a skipping composer keep the previous
        // output, while 17 or 0 always redraw.
        if ((iTouched & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SectionLayout.Section(this.state, this.content, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
