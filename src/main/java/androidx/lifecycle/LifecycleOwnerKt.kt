package androidx.lifecycle

/**
 *另一个检索协程 [CoroutineScope] 的方法 与此 [LifecycleOwner] 的 [Lifecycle]相关联。
 */
public inline val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.getOrCreateLifecycleScope()
