/*
 * Holds the monopoly module content that Gson parses from JSON: an optional config block, a prize
 * list and a modification time, with the JSON keys set by SerializedName. The read-only properties
 * in the class body reach into config, so callers need not unwrap it, and each one yields null
 * when config is absent. equals, hashCode and toString are written by hand over the same three
 * constructor values, so two instances match only when config, prizesContent and lastUpdated all
 * match.
 */
package ru.ralnotra.android.datasource.api.model

import java.io.Serializable
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Link
import com.google.gson.annotations.SerializedName

/**
 * Контент модуля монополии
 */
class MonopolyContentDto(
    val config: Config? = null,
    @SerializedName("prizes") val prizesContent: List<MonopolyPrize>? = null,
    @SerializedName("modified") val lastUpdated: Long = 0
) : Serializable {


    /**
     * Each delegating getter reads config on every access rather than copying a value at
     * construction. It is null whenever config or that field of config is null.
     */
    val partnersImagesLarge: Image? get() = config?.partnersImagesLarge
    val partnersImagesSmall: Image? get() = config?.partnersImagesSmall
    val description: String? get() = config?.description
    val conditionsLink: Link?
        get() = config?.conditions?.let { link -> Link(link, config.conditionsOpenInBrowser ?: true) }
    val superPrizeStream: String? get() = config?.superPrizeStream
    val stickerInfo: List<StickerInfoDto>? get() = config?.stickerInfo
    val additionalStickerInfo: List<StickerInfoDto>? get() = config?.additionalStickerInfo
    val prizesInfo: List<PrizeGroupDto>? get() = config?.prizesInfo
    val productGroups: List<ProductGroupDto>? get() = config?.productGroups

    /**
     * Identity short-circuits first, then the three fields are compared in turn. Config is
     * compared by its own equals, and the lists by element-wise List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonopolyContentDto) return false
        if (config != other.config) return false
        if (prizesContent != other.prizesContent) return false
        if (lastUpdated != other.lastUpdated) return false
        return true
    }

    /**
     * Combines the same fields as equals with a multiplier of 31 and uses 0 for a null, so equal
     * instances hash alike. With config and prizesContent null and lastUpdated 5, the result is 31
     * * (31 * 0 + 0) + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = config?.hashCode() ?: 0
        result = 31 * result + (prizesContent?.hashCode() ?: 0)
        result = 31 * result + lastUpdated.hashCode()
        return result
    }

    override fun toString(): String {
        return "MonopolyContentDto(config=$config, prizesContent=$prizesContent, lastUpdated=$lastUpdated)"
    }

    /**
     * Config carries twelve optional settings. termsUrl and giveAway have no delegating getter on
     * the outer class, so they are reached only through config.
     */
    class Config(
        @SerializedName("partners_images_large_android") val partnersImagesLarge: Image? = null,
        @SerializedName("partners_images_small_android") val partnersImagesSmall: Image? = null,
        @SerializedName("conditions_url") val conditions: String? = null,
        @SerializedName("is_conditions_open_in_browser") val conditionsOpenInBrowser: Boolean? = null,
        val description: String? = null,
        @SerializedName("superprize_stream") val superPrizeStream: String? = null,
        @SerializedName("sticker_info") val stickerInfo: List<StickerInfoDto>? = null,
        @SerializedName("additional_stickers") val additionalStickerInfo: List<StickerInfoDto>? = null,
        @SerializedName("prizes_info") val prizesInfo: List<PrizeGroupDto>? = null,
        @SerializedName("groups") val productGroups: List<ProductGroupDto>? = null,
        @SerializedName("terms_and_conditions") val termsUrl: String? = null,
        @SerializedName("giveaway") val giveAway: GiveAwayDto? = null
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Config) return false
            if (partnersImagesLarge != other.partnersImagesLarge) return false
            if (partnersImagesSmall != other.partnersImagesSmall) return false
            if (conditions != other.conditions) return false
            if (conditionsOpenInBrowser != other.conditionsOpenInBrowser) return false
            if (description != other.description) return false
            if (superPrizeStream != other.superPrizeStream) return false
            if (stickerInfo != other.stickerInfo) return false
            if (additionalStickerInfo != other.additionalStickerInfo) return false
            if (prizesInfo != other.prizesInfo) return false
            if (productGroups != other.productGroups) return false
            if (termsUrl != other.termsUrl) return false
            if (giveAway != other.giveAway) return false
            return true
        }

        override fun hashCode(): Int {
            var result = partnersImagesLarge?.hashCode() ?: 0
            result = 31 * result + (partnersImagesSmall?.hashCode() ?: 0)
            result = 31 * result + (conditions?.hashCode() ?: 0)
            result = 31 * result + (conditionsOpenInBrowser?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (superPrizeStream?.hashCode() ?: 0)
            result = 31 * result + (stickerInfo?.hashCode() ?: 0)
            result = 31 * result + (additionalStickerInfo?.hashCode() ?: 0)
            result = 31 * result + (prizesInfo?.hashCode() ?: 0)
            // Kotlin's hashCode on a nullable receiver returns 0 for null. A missing productGroups
            // therefore contributes 0 here, just as the elvis forms do for the other fields.
            result = 31 * result + productGroups.hashCode()
            result = 31 * result + (termsUrl?.hashCode() ?: 0)
            result = 31 * result + (giveAway?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Config(partnersImagesLarge=$partnersImagesLarge, partnersImagesSmall=$partnersImagesSmall, " +
                    "conditions=$conditions, " +
                    "conditionsOpenInBrowser=$conditionsOpenInBrowser, " +
                    "description=$description, " +
                    "superPrizeStream=$superPrizeStream, stickerInfo=$stickerInfo, " +
                    "additionalStickerInfo=$additionalStickerInfo, prizesInfo=$prizesInfo, " +
                    "productGroups=$productGroups, termsUrl=$termsUrl, giveAway=$giveAway)"
        }
    }
}
