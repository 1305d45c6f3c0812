package random

import platform.Platforms
import java.io.Serializable

/**
 * A source of random numbers. The companion object delegates to the platform default source.
 */
public abstract class RandomSource {
    public abstract fun nextBits(): Int

    public companion object : RandomSource(), Serializable {
        private val DEFAULT: RandomSource = Platforms.implementations.defaultRandom()

        override fun nextBits(): Int {
            return DEFAULT.nextBits()
        }
    }
}
