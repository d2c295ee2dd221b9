/*
 * Wraps another SharedPreferences so that strings and string sets are encrypted through a
 * CipherHelper on write and decrypted on read. Booleans, numbers, contains, getAll and the
 * listeners go straight to the wrapped store. Writes go through EncryptingEditor, which edit()
 * returns around the wrapped editor. Reads also migrate: a stored value that cipher.isValid
 * rejects is returned as it is and written back encrypted through the raw editor, so it is
 * encrypted only once. A single string under the key checkEnterInformer is kept in plain text.
 */
package unnamed

import android.content.SharedPreferences
import java.util.Objects

class EncryptedSharedPreferences(@JvmField val prefs: SharedPreferences, @JvmField val cipher: CipherHelper) :
    SharedPreferences {

    /**
     * Only putString and putStringSet change values; the other puts, remove, clear, apply and
     * commit forward unchanged, and each put returns this so chained calls stay on the encrypting
     * editor.
     */
    class EncryptingEditor(@JvmField val delegate: SharedPreferences.Editor, @JvmField val cipher: CipherHelper) :
        SharedPreferences.Editor {
        override fun apply() {
            delegate.apply()
        }

        override fun clear(): SharedPreferences.Editor {
            delegate.clear()
            return this
        }

        override fun putString(key: String?, value: String?): SharedPreferences.Editor {
            var it = value

            // A null value stays null, and the checkEnterInformer key skips encryption.
            val encrypted =
                if (key == "checkEnterInformer") it else it?.let { it1 -> cipher.encrypt(it1) }

            delegate.putString(key, encrypted)
            return this
        }

        override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor {
            // Every element is encrypted separately, and a null set is passed on as null.
            delegate.putStringSet(key, values?.map { value -> cipher.encrypt(value) }?.toMutableSet())
            return this
        }

        override fun remove(key: String?): SharedPreferences.Editor {
            delegate.remove(key)
            return this
        }

        override fun putInt(key: String?, value: Int): SharedPreferences.Editor {
            delegate.putInt(key, value)
            return this
        }

        override fun putLong(key: String?, value: Long): SharedPreferences.Editor {
            delegate.putLong(key, value)
            return this
        }

        override fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
            delegate.putFloat(key, value)
            return this
        }

        override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
            delegate.putBoolean(key, value)
            return this
        }

        override fun commit(): Boolean {
            return delegate.commit()
        }

    }

    override fun contains(key: String?): Boolean {
        return prefs.contains(key)
    }

    override fun edit(): SharedPreferences.Editor {
        return EncryptedSharedPreferences.EncryptingEditor(Objects.requireNonNull(prefs.edit()), cipher)
    }

    override fun getAll(): MutableMap<String, *> {
        // Returns the raw stored values, so strings appear in their encrypted form.
        return prefs.all;
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return prefs.getFloat(key, defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }

    override fun getString(key: String?, defValue: String?): String? {
        // Reads with a null default, so defValue is returned only when nothing is stored or
        // decryption fails; a value that fails decryption is not rewritten.
        val encrypted = prefs.getString(key, null)

        if (encrypted != null) {
            if (cipher.isValid(encrypted)) {
                runCatching { cipher.decrypt(encrypted) }.getOrNull()?.let { return it }
            } else {
                // A value not yet encrypted is re-encrypted and stored unless the key is null or
                // checkEnterInformer; if encryption throws, nothing is written, and the plain
                // value is returned either way.
                key?.takeIf { key1 -> key1 != "checkEnterInformer" }?.let {
                    runCatching { cipher.encrypt(encrypted) }.getOrNull()
                        ?.let { encrypted1 -> prefs.edit().putString(key, encrypted1).apply() }
                }
                return encrypted
            }
        }
        return defValue
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        prefs.getStringSet(key, null)?.let { encrypted ->
            val encryptedValues = encrypted.toSet()
            // Plain elements pass through; if any element that passes isValid fails to decrypt,
            // the non-local return ends the whole call with defValues.
            val decryptedValues = encryptedValues.mapNotNull { value ->
                if (cipher.isValid(value)) {
                    runCatching { cipher.decrypt(value) }.getOrNull() ?: return defValues
                } else {
                    value
                }
            }.toSet()

            // Values still stored in plain text are migrated to the encrypted form
            key?.takeIf { encryptedValues.any { !cipher.isValid(it) } }?.let {
                // The rewritten set keeps elements that are already valid and encrypts the rest; a
                // failure leaves the stored set untouched.
                runCatching {
                    encryptedValues.map { if (cipher.isValid(it)) it else cipher.encrypt(it) }.toMutableSet()
                }.getOrNull()?.let { encrypted ->
                    prefs.edit().putStringSet(key, encrypted).apply()
                }
            }

            return decryptedValues.toMutableSet()
        }
        return defValues
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
