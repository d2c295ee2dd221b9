/*
 * A lazy supplier that reads the ComposeStyle parcelable from the owning activity's intent on each
 * call. It returns null when the extra is absent.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.guiCompose.theme.style.ComposeStyle;

public final class ComposeStyleProvider implements Function0 {
    public final AuxTokenIssueActivity activity;

    public ComposeStyleProvider(AuxTokenIssueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int stableFlag = AuxTokenIssueActivity.stableFlag;
        // getParcelableExtra returns null for a missing key, and the cast lets that null through.
        return (ComposeStyle) activity.getIntent().getParcelableExtra("ru.evtatia.sdk.auth.auxToken.COMPOSE_STYLE_KEY");
    }
}
