/*
 * Holds the context together with a preferences helper and a network helper, all fixed at
 * construction; ProviderBundle wraps one of these.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers;

import android.content.Context;

import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.IdentifierHelper;
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.NetworkHelper;
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.PreferencesHelper;

public final class ProviderContext {

    public final Context context;

    public final NetworkHelper network;

    public final PreferencesHelper preferences;

    public ProviderContext(Context context, PreferencesHelper preferencesHelper, IdentifierHelper identifierHelper, NetworkHelper networkHelper) {
        this.context = context;
        this.preferences = preferencesHelper;
        this.network = networkHelper;
    }
}
