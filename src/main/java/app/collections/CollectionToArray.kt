package app.collections

/**
 * Helpers that copy the elements of a collection into an array.
 */
public object CollectionToArray {
    private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

    /**
     * Copies the elements of [collection] into a new array of elements of type Any,
     * growing the array if the iterator yields more elements than [Collection.size] reported.
     */
    @JvmStatic
    public fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY_ARRAY
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return EMPTY_ARRAY

        var result = arrayOfNulls<Any?>(size)

        var i = 0
        while (true) {
            result[i] = iterator.next()
            if (i + 1 >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }

                // some collections may have faulty size implementation so grow array dynamically if needed
                var newSize = (i + 1) * 3 + 1 ushr 1
                if (newSize <= i + 1) {
                    // integer/storage overflow
                    if (i + 1 >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // compact
                return result.copyOf(i + 1)
            }
            i++
        }
    }

    /**
     * Copy elements of [collection] into [array] with optional allocation of the new array of the same type.
     * When the elements fit into [array] with room to spare, the slot after the last element is set to null.
     */
    @JvmStatic
    public fun <T> toArrayInto(collection: Collection<T>, array: Array<T>): Array<T> {
        val size = collection.size

        if (size == 0) {
            if (array.size > 0) array[0] = null as T
            return array
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) array[0] = null as T
            return array
        }

        @Suppress("UNCHECKED_CAST")
        var result = if (size <= array.size) array else
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>

        var i = 0
        while (true) {
            result[i] = iterator.next()
            if (i + 1 >= result.size) {
                if (!iterator.hasNext()) {
                    return result // stored all elements into the array
                }

                // some collections may have faulty size implementation so grow array dynamically if needed
                var newSize = (i + 1) * 3 + 1 ushr 1
                if (newSize <= i + 1) {
                    // integer/storage overflow
                    if (i + 1 >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newSize = Int.MAX_VALUE - 2
                }
                result = java.util.Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                break
            }
            i++
        }

        if (result === array) {
            result[i + 1] = null as T // null-terminate
            return result
        }

        return java.util.Arrays.copyOf(result, i + 1)
    }
}
