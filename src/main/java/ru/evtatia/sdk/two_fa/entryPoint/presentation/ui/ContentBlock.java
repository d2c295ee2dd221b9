/*
 * Three-argument composable lambda that renders ScaffoldContent with the captured scaffold state
 * and alert host state. Its first argument is ignored.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldContent;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ContentBlock implements Function3 {

    public final ScaffoldState scaffoldState;

    public final AlertHostState screenState;

    public ContentBlock(ScaffoldState scaffoldState, AlertHostState screenStateHolder2) {
        this.scaffoldState = scaffoldState;
        this.screenState = screenStateHolder2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Only flag bits 0 and 4 are tested. A value of 16 (16 & 17 = 16) lets a skipping composer
        // jump to the group end, while 17 or 0 forces a render.
        if ((intValue & 17) != 16 || !composer2.getSkipping()) {
            ScaffoldContent.render(this.scaffoldState, this.screenState, null, composer2, 70, 4);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
