package unnamed

/**
 * Перечисление событий бегунка
 * */
interface PlaybackCallback {
    /**
     * Началось проигрывание
     * */
    fun onStart()

    /**
     * Проиграно
     * */
    fun onProgress(duration: Long)

    /**
     * Проигрывание приостановлено
     * */
    fun onPause()

    /**
     * Произошла перемотка
     * */
    fun onSeek(newPosition: Long)

    /**
     * Проигрывание отменено
     * */
    fun onCancel()

    /**
     * Конец проигрывания
     * */
    fun onStop()
}
