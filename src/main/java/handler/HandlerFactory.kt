/*
 * Builds Handlers that are asynchronous when asked and the platform level allows it. At load time
 * it also tries to wrap an async main-Looper Handler in a HandlerDispatcher, keeping null if that
 * throws.
 */
package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor

/**
 * @description create Handler
 * */
object HandlerFactory {

    private var mainDispatcher: BaseDispatcher? = runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper(), true)) }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean) = when {
        // Sync requests and levels below JELLY_BEAN get a plain Handler. From P the async factory
        // method is called reflectively; in between, the hidden three-argument constructor is
        // used.
        !async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN -> {
            Handler(looper)
        }
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        else -> {
            try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }
        }
    }
}
