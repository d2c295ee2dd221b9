/*
 * Keeps user account data in encrypted private shared preferences, exposing tokens, profile
 * objects and flags as preference wrappers. The stored access token feeds accessTokenValue through
 * JWT parsing and also feeds isLoggedIn. getUserUuid reads the same key directly and decodes its
 * uuid claim. Omnivox values are written straight to the underlying preferences.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.profile.ProfileSegments
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.common.model.profile.SocialNetworks

class UserPreferences(
        context: Context,
        converter: JsonConverter,
        cipherHelper: CipherHelper)
            : PreferenceStore(EncryptedPreferences(
                    context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE), cipherHelper),
        MutableJsonConverter(converter)) {

    val tokenPref = stringPref("token")
    val accessTokenPref = stringPref("access_token")
    val refreshTokenPref = stringPref("refresh_token")
    /**
     * A missing token, or a token that jwt() maps to null, gives null through both safe calls.
     */
    val accessTokenValue: LiveData<String?> =
            accessTokenPref.map { it?.jwt() }.map {
                it?.id
            }
    /**
     * This is true whenever any token string is stored, whether or not it decodes as a JWT.
     */
    val isLoggedIn = accessTokenPref.map { it != null }
    val userChangedEmailPref = stringPref("userChangedEmail")

    val profileStore = PreferenceStore.ObjectPreference(preferences, "profile", Profile::class.java)
    val socialNetworksStore = PreferenceStore.ObjectPreference(preferences, "profileSocialNetworks", SocialNetworks::class.java)
    val settingsStore = PreferenceStore.ObjectPreference(preferences, "profileSettings", Settings::class.java)
    val segmentsStore = PreferenceStore.ObjectPreference(preferences, "segments", ProfileSegments::class.java)
    val deliveryAddressIdPref = stringPref("delivery_address_id")
    val checkEnterInformerPref = stringPref("checkEnterInformer")

    /**
     * [UserPreferences.getUserUuid] Геттер uuid пользователя из jwt токена
     */
    fun getUserUuid(): String? {
        val accessToken = getAccessToken()
        // A decode failure becomes null, so a malformed token yields a null uuid instead of
        // throwing.
        val jwtToken = if (accessToken != null) {
            try {
                JWT(accessToken)
            } catch (e: DecodeException) {
                null
            }
        } else {
            null
        }

        // If the uuid claim is absent, the result is null.
        val userUuid = jwtToken?.getClaim("uuid")?.asString()

        return userUuid
    }

    fun getAccessToken(): String? {
        // This reads the same "access_token" key that accessTokenPref wraps.
        return preferences.getString("access_token", null)
    }

    val authMigrationPref = BooleanPreference(preferences, "auth_migration_pref_live", false)

    fun setOmnivoxClientId(omnivoxClientId: String?) {
        // The edit extension applies changes asynchronously because commit is not requested.
        preferences.edit {
            putString("omnivox_client_id", omnivoxClientId)
        }
    }

    fun setOmnivoxToken(omnivoxToken: String?) {
        preferences.edit {
            putString("omnivox_token", omnivoxToken)
        }
    }
}
