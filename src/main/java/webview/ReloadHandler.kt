/*
 * Declares a single reload() call that a page implements to load its content again.
 */
package webview

/**
 * 页面可重新加载
 * */
interface ReloadHandler {
    fun reload()
}
