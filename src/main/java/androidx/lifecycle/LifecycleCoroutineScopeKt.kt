package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Returns the scope stored on this lifecycle, creating and registering a new one if none is set yet.
 */
public fun Lifecycle.getOrCreateLifecycleScope(): LifecycleCoroutineScope {
    while (true) {
        val existing = mInternalScopeRef.get() as LifecycleCoroutineScopeImpl?
        if (existing != null) {
            return existing
        }
        val newScope = LifecycleCoroutineScopeImpl(
            this,
            SupervisorJob() + Dispatchers.Main.immediate
        )

        if (mInternalScopeRef.compareAndSet(null, newScope)) {
            newScope.register()
            return newScope
        }
    }
}
