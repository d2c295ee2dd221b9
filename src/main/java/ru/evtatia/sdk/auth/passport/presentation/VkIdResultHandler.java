package ru.evtatia.sdk.auth.passport.presentation;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import ru.evtatia.sdk.auth.passport.HandleBindVkIdResponse;
import ru.evtatia.sdk.auth.passport.VkIdBindCanceled;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class VkIdResultHandler implements Function1 {
    public final Context context;
    public final MviViewModel viewModel;

    public VkIdResultHandler(Context context, MviViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object resultObject) {
        ActivityResult result = (ActivityResult) resultObject;
        Intent data = result.getData();
        int resultCode = result.getResultCode();
        MviViewModel mViewModel = this.viewModel;
        // -1 is Activity.RESULT_OK; a cancelled result (0) or any custom code takes the else
        // branch.
        if (resultCode == -1) {
            // A null intent or a missing extra leaves the token or the uuid null, and the response
            // is still sent.
            String silentToken = data != null ? data.getStringExtra("ru.evtatia.sdk.auth.VkIdSilentToken") : null;
            String uuid = data != null ? data.getStringExtra("ru.evtatia.sdk.auth.VkIdUuid") : null;
            // The redirect URL comes from a string resource read through the stored Context.
            String redirectUrl = this.context.getString(com.apegroup.mcdonaldsrussia.R.string.vk_external_oauth_redirect_url);
            HandleBindVkIdResponse response = new HandleBindVkIdResponse(silentToken, uuid, redirectUrl);
            mViewModel.sendAction(response);
        } else {
            mViewModel.sendAction(VkIdBindCanceled.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
