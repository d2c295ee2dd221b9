/*
 * Click action for the support sheet button. It calls its callback and then asks Android to view
 * the support form URL. If no activity can handle the intent, it puts an ALERT message into the
 * error channel instead.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import unnamed.AlertMessage;
import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class OpenLinkAction implements Function0 {
    public final Function0 onOpen;
    public final Context context;
    public final Channel errorNotifier;

    public OpenLinkAction(Function0 onOpen, Context context, Channel errorNotifier) {
        this.onOpen = onOpen;
        this.context = context;
        this.errorNotifier = errorNotifier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0 onOpen = this.onOpen;
        Context context = this.context;
        Channel effectHandler2 = this.errorNotifier;
        // The callback runs first, so it runs even if opening the link then fails.
        onOpen.invoke();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(EmailTechnicalSupportBottomSheetKt.supportFormUrl));
            // Only ActivityNotFoundException is caught below; any other exception from
            // startActivity reaches the caller.
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // No app can open the link: report it instead.
            String message = context.getString(com.apegroup.mcdonaldsrussia.R.string.auth_error_no_browser);
            message.getClass();
            // offer adds the alert without suspending, so this works from a plain click handler.
            effectHandler2.offer(new AlertMessage(AlertMessage.AlertType.ALERT, message));
        }
        return Unit.INSTANCE;
    }
}
