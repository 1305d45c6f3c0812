/*
 * Runs coroutine work on a Handler's Looper thread by posting each block to that Handler, and
 * offers an immediate twin that skips the post when already on that thread. Equality and hash both
 * go by the identity of the wrapped Handler, whatever the name or immediacy.
 */
package handler

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * @description 通过 Handler 分发任务的主线程调度器
 * */
class HandlerDispatcher private constructor(
        private val handler: Handler,
        private val name: String?,
        private val isImmediate: Boolean
) : BaseDispatcher() {

    @Volatile
    private var _immediate: HandlerDispatcher? = if (isImmediate) this else null

    /**
     * A non-immediate instance creates its twin once, with the same handler and name; an immediate
     * instance is its own twin.
     */
    private val immediateDispatcher = _immediate ?: HandlerDispatcher(handler, name, true).also { _immediate = it }

    constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    override fun equals(other: Any?): Boolean {
        return other is HandlerDispatcher && other.handler === handler
    }

    override fun hashCode(): Int {
        return System.identityHashCode(handler)
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return !isImmediate || Looper.myLooper() != handler.looper
    }

    override val immediate: HandlerDispatcher
        get() = immediateDispatcher

    @OptIn(InternalCoroutinesApi::class)
    override fun toString(): String {
        return toStringInternal() ?: (name ?: handler.toString()) + if (isImmediate) ".immediate" else ""
    }
}
