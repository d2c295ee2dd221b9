package ru.ralnotra.android.common.model.profile

import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.R

/**
 * Информация о поле профиля пользователя.
 * @param id Идентификатор.
 * @param gender Локализованное название.
 */
enum class ProfileGender(
    val id: Int,
    @StringRes val gender: Int
) {
    /**
     * Анонимный пол.
     */
    EMPTY(0, R.string.common_model_gender_empty),

    /**
     * Мужской пол.
     */
    MASCULINE(1, R.string.common_model_gender_masculine),

    /**
     * Женский пол.
     */
    FEMININE(2, R.string.common_model_gender_feminine);

    companion object {

        /**
         * Создание поля профиля из его [id].
         */
        fun fromId(id: Int?): ProfileGender {
            // Null, or any id other than 0, 1 or 2, gives EMPTY, so this never returns null and an
            // unknown code is lost.
            return entries.firstOrNull { id != null && it.id == id } ?: EMPTY
        }

    }

}
