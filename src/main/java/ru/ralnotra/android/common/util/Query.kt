package ru.ralnotra.android.common.util

/**
 * Нужен для проверки, содержится ли строка в другой
 */
class Query(private val query: String) {

    /**
     * fix only swaps characters one for one, so indexes in fixed and original strings stay
     * aligned.
     */
    private val fixedQuery = fix(query)

    /**
     * Without the "#" prefix, the whole query is used for id matching.
     */
    private val idQuery = if (isIdQuery) query.removePrefix(ID_QUERY_PREFIX) else query

    fun containedIn(string: String): Boolean = indexIn(string) >= 0

    /**
     * Возвращает индекс вхождения строки в заданную строку.
     *
     * Чтобы не учитывать различие `Е` и `Ё` вызывает [fix] для аргумента и клиентской строки.
     *
     * При этом дополнительно проверяется правильность расставления `Ё(ё)` и `Е(е)` в клиентской
     * строке: они должны совпадать. Списки спецсимволов, на которые идет расширенная проверка,
     * задаются константой [FIX_CHARS]
     *
     * @param string строка, в которой ищем
     */
    fun indexIn(string: String): Int {
        val fixedString = fix(string)
        var index = fixedString.indexOf(fixedQuery, ignoreCase = true)

        while (index >= 0) {
            // The matched range has the length of query because fix keeps lengths. The same
            // positions are valid in the unfixed string.
            val sequence = string.substring(index, index + query.length)
            queryBuilder.clear()
            // Both strings are reduced to their е/ё letters in order. Since the match aligns them,
            // the i-th letter of each corresponds.
            query.filterTo(queryBuilder) { it in FIX_CHARS }
            stringBuilder.clear()
            sequence.filterTo(stringBuilder) { it in FIX_CHARS }
            var diff = false
            for (i in 0 until queryBuilder.length) {
                val char = queryBuilder[i]
                // Only an ё in the query is strict: it must match ё. An е in the query matches
                // either letter.
                if (char == 'ё' || char == 'Ё') {
                    val checkString = stringBuilder[i]
                    diff = checkString != 'ё' && checkString != 'Ё'
                    if (diff) {
                        break
                    }
                }
            }

            if (!diff) {
                return index
            }
            index = fixedString.indexOf(fixedQuery, index + 1, ignoreCase = true)
        }
        return -1
    }
    /**
     * Переводит все `Е(е)` в `Ё(ё)` для удаления ошибок в написании `Ё(ё)` человеком
     */
    private fun fix(string: String): String {
        return string
            .replace('е', 'ё', ignoreCase = true)
    }

    private val queryBuilder = StringBuilder()
    private val stringBuilder = StringBuilder()

    val isIdQuery: Boolean
        get() = query.startsWith(ID_QUERY_PREFIX)

    /**
     * A null id never matches.
     */
    fun matchesId(id: String?): Boolean = id?.contains(idQuery) ?: false

    companion object {
        private const val ID_QUERY_PREFIX = "#"

        private val FIX_CHARS = arrayOf('е', 'ё', 'Е', 'Ё')
    }
}
