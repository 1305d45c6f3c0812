/*
 * Hands RandomProvider the Random that its ImplStorage returns from get().
 */
package random

import java.util.Random

internal class ThreadLocalRandomProvider : RandomProvider() {
    private val implStorage: ImplStorage = ImplStorage()
    override fun getImpl(): Random {
        return implStorage.get()
    }
}
