package webview

/**
 * A page of the main screen that reloads its content when asked (the board tab).
 */
interface ReloadHandler {
    fun reload()
}
