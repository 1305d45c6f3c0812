package webview

/**
 * 页面自己处理返回键（如网页后退）
 * */
interface BackHandler {
    /** @return true 时返回键已被处理 */
    fun onBackPressed(): Boolean
}
