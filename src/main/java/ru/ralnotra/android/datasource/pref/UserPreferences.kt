/*
 * Exposes the user's tokens, profile data and settings from the "user_prefs" SharedPreferences
 * file as LiveData, using helpers from LivePreferences. The two token strings are each decoded as
 * JWTs, and the "uuid" claim is read from the result. Authorization state is derived from the
 * access token alone. The migration flag is read and written directly on the same file.
 */
package ru.ralnotra.android.datasource.pref

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import javax.inject.Inject
import javax.inject.Singleton
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.profile.ProfileSegments
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.common.model.profile.SocialNetworks
import ru.ralnotra.android.common.model.profile.userpic.UserColor
import ru.ralnotra.android.common.model.profile.userpic.UserPic
import ru.ralnotra.android.datasource.pref.serializer.SerializerFactory

@Singleton
class UserPreferences @Inject constructor(
    private val context: Context,
    jsonConverter: JsonConverter
) : LivePreferences(
    context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE),
    SerializerFactory(jsonConverter)
) {

    val token = liveString("token", null)

    val accessToken = liveString("access_token", null)

    val refreshToken = liveString("refresh_token", null)

    /**
     * Decodes the legacy "token" value; a malformed token throws DecodeException and maps to null,
     * so observers get null instead of a crash.
     */
    private val oldTokenJwt: LiveData<JWT?> = token.map { token ->
        token?.let { 
            try {
                JWT(it)
            } catch (e: DecodeException) {
                null
            }
        }
    }

    /**
     * Same decoding as oldTokenJwt, but applied to "access_token", which feeds uuid.
     */
    private val jwt: LiveData<JWT?> = accessToken.map { token ->
        token?.let { 
            try {
                JWT(it)
            } catch (e: DecodeException) {
                null
            }
        }

    }

    val oldTokenUuid = oldTokenJwt.map { it.getJwtUuid() }
    val uuid = jwt.map { it.getJwtUuid() }

    /**
     * A null token gives length 0, so both null and "" map to false; any non-empty string maps to
     * true, even one that is not a valid JWT.
     */
    val isUserAuthorized = accessToken.map { (it?.length ?: 0) > 0 }

    val userChangedEmail = liveString("userChangedEmail", null)
    /**
     * The profile is stored under "profile" and the segments under "segments", with a null
     * default.
     */
    val profile: MutableLiveData<Profile> =
        SerializedLivePreference(sharedPreferences, "profile", null, Profile::class.java)
    val profileSocialNetworks: MutableLiveData<SocialNetworks> =
        SerializedLivePreference(sharedPreferences, "profileSocialNetworks", null, SocialNetworks::class.java)
    val profileSettings: MutableLiveData<Settings> =
        SerializedLivePreference(sharedPreferences, "profileSettings", null, Settings::class.java)
    val profileSegments: MutableLiveData<ProfileSegments> =
        SerializedLivePreference(sharedPreferences, "segments", null, ProfileSegments::class.java)
    val userPic: MutableLiveData<UserPic> = liveSerialized("user_pic", null)
    val userColor: MutableLiveData<UserColor> = liveSerialized("user_color", null)
    /**ID выбранного адреса доставки*/
    val deliveryAddressId = liveString("delivery_address_id", null)
    val informer = liveString("checkEnterInformer", null)

    /**
     * The key "auth_migration_pref_live" differs from "auth_migration_pref", so setMigrationDone
     * does not change this value.
     */
    val isMigrationDoneLive = liveBoolean("auth_migration_pref_live", false)

    fun isMigrationDone() = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        .getBoolean("auth_migration_pref", false)

    /**
     * apply() saves asynchronously, but an immediate isMigrationDone call on the same file returns
     * the new value.
     */
    fun setMigrationDone(isDone: Boolean) =
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("auth_migration_pref", isDone).apply()

    companion object {
        // A null JWT gives null, and so does a token with no "uuid" claim.
        private fun JWT?.getJwtUuid(): String? =
            this?.getClaim("uuid")
                ?.asString()
    }
}
