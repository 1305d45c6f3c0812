package webview

/**
 * A page of the main screen that may consume the back key before the activity does.
 */
interface BackHandler {
    /** @return true when the page handled back itself */
    fun onBackPressed(): Boolean
}
