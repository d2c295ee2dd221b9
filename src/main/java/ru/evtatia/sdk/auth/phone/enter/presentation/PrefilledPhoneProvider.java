/*
 * Supplies the initial phone field value. The route's prefilled phone takes priority, then the
 * phone from the identifier; the result is null when neither is present.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.PhoneIdentifier;
import ru.evtatia.sdk.auth.router.PhoneEnter;

/*
    Figures out the initial value for the phone field
 */
public final class PrefilledPhoneProvider implements Function0<String> {
    public final PhoneEnter route;
    public final PhoneIdentifier phoneIdentifier;

    public PrefilledPhoneProvider(PhoneEnter route, PhoneIdentifier phoneIdentifier) {
        this.route = route;
        this.phoneIdentifier = phoneIdentifier;
    }

    @Override
    public String invoke() {
        String phone = route.getPrefilledPhone();
        // Only null triggers the fallback; an empty string from the route is returned as is.
        if (phone == null) {
            phone = phoneIdentifier != null ? phoneIdentifier.getPhone() : null;
        }
        return phone;
    }
}
