package ru.ralnotra.android.common.model.profile

/**
 * Настройки социальных сетей профиля пользователя.
 */
class SocialNetworks(

    /**
     * equals compares null as a value, and hashCode maps null to 0.
     */
    val vkontakte: Boolean? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialNetworks) return false
        if (vkontakte != other.vkontakte) return false
        return true
    }

    override fun hashCode(): Int {
        return vkontakte?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SocialNetworks(" +
                "vkontakte=$vkontakte" +
                ")"
    }

}
