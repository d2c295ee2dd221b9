/*
 * Function3 content lambda that draws the login sheet body by passing its captured scope and sheet
 * model to ScaffoldContent.Content, unless Compose can skip the group.
 */
package ru.evtatia.sdk.auth.login.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldContent;
import unnamed.SheetContentScope;
import unnamed.SheetModel;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class LoginBodyContent implements Function3 {
    public final SheetContentScope scope;
    public final SheetModel sheetModel;

    public LoginBodyContent(SheetContentScope scope, SheetModel sheetModel) {
        this.scope = scope;
        this.sheetModel = sheetModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // Skipping needs the masked flags to equal 16 and the composer to allow skipping. For
        // example, 16 can skip, while 17 or 0 always draws.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScaffoldContent.Content(scope, sheetModel, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
