/*
 * Callback for an ActivityResult from an external sign-in Activity. A non-OK result or a missing
 * data Uri finishes the host Activity; otherwise the pending LoginProcessEnterOauthCode is sent to
 * the store with the returned Uri and the return URL, and is then cleared.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode;
import ru.evtatia.sdk.auth.loading.HandleSberIdResponseEvent;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;

import androidx.compose.runtime.MutableState;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class OauthResultHandler implements Function1 {
    public final Activity activity;
    public final MutableState pendingOauthCode;
    public final MviViewModel store;
    public final Context context;

    public OauthResultHandler(Activity activity, MutableState mutableState, MviViewModel mviViewModel, Context context) {
        this.activity = activity;
        pendingOauthCode = mutableState;
        store = mviViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intent apply = activityResult.data;
        Uri uri = apply != null ? apply.getData() : null;
        // -1 is Activity.RESULT_OK; a cancel or any other code, or an OK result without data, ends
        // here and leaves pendingOauthCode as it was.
        if (activityResult.resultCode != -1 || uri == null) {
            Activity activity2 = activity;
            if (activity2 != null) {
                activity2.finish();
            }
            return Unit.INSTANCE;
        }
        MutableState mutableState = pendingOauthCode;
        Object opt = mutableState.getValue();
        // With nothing pending, the result is dropped and the Activity stays open.
        if (opt == null) {
            return Unit.INSTANCE;
        }
        LoginProcessEnterOauthCode loginProcessEnterOauthCode = (LoginProcessEnterOauthCode) opt;
        HandleSberIdResponseEvent responseEvent = new HandleSberIdResponseEvent(loginProcessEnterOauthCode, uri, EsiaAccountComponents.getReturnUrl(context));
        store.sendAction(responseEvent);
        // Cleared after sending, so a later result with no new pending process is ignored by the
        // check above.
        mutableState.setValue(null);
        return Unit.INSTANCE;
    }
}
