/*
 * Adapts a JsonConverter to the Serializer interface for SocialNetworks. Deserializing yields null
 * whenever fromJson throws anything, and serializing null yields null without calling the
 * converter.
 */
package unnamed

import ru.evtatia.sdk.core_api.Serializer

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.profile.SocialNetworks

class SocialNetworksConverter(private  val converter: JsonConverter): Serializer<SocialNetworks> {

    override fun deserialize(json: String?): SocialNetworks? =  try {
        converter.fromJson(SocialNetworks::class.java,json)
    } catch (e: Throwable) {
        null
    }

    override fun serialize(source: SocialNetworks?): String? {
        if (source != null) {
            return converter.toJson(source)
        }
        return null
    }
}
