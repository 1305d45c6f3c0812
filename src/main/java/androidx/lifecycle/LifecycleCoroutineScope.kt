package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * [CoroutineScope] tied to this [LifecycleOwner]'s [Lifecycle].
 *
 * This scope is bound to
 * [Dispatchers.Main][kotlinx.coroutines.Dispatchers.Main].
 */
public abstract class LifecycleCoroutineScope internal constructor(): CoroutineScope
