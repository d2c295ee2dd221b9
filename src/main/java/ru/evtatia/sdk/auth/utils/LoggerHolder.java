/*
 * Holds one process-wide PhoneNumberHelper. It is taken during class initialization from the
 * helper's own static instance slot, and created there on first use with a fresh metadata cache
 * and country-code mapping.
 */
package ru.evtatia.sdk.auth.utils;

import java.util.logging.Logger;

import unnamed.CountryCodeMapping;
import unnamed.MetadataLoaderDefaults;
import unnamed.PhoneMetadataCache;
import unnamed.PhoneNumberHelper;

public abstract class LoggerHolder {
    public static final PhoneNumberHelper phoneNumberHelper;

    static {
        Logger logger = PhoneNumberHelper.logger;
        Class<PhoneNumberHelper> helperClass = PhoneNumberHelper.class;
        PhoneNumberHelper instance;
        // Creates the shared instance on first use
        synchronized (helperClass) {
            // Locking on the helper class makes concurrent first users agree on a single instance;
            // the inner block on the same monitor is reentrant and cannot deadlock.
            if (PhoneNumberHelper.instance == null) {
                Object loader = MetadataLoaderDefaults.loader;
                PhoneMetadataCache metadataCache = new PhoneMetadataCache();
                PhoneNumberHelper created = new PhoneNumberHelper(metadataCache, CountryCodeMapping.create());
                synchronized (helperClass) {
                    PhoneNumberHelper.instance = created;
                }
            }
            instance = PhoneNumberHelper.instance;
        }
        instance.getClass();
        phoneNumberHelper = instance;
    }
}
