package util

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun Collection<*>.collectionToArray(): Array<Any?> {
    var r: Array<Any?>
    // Estimate size of array; be prepared to see more or fewer elements
    val size = size
    // Adjust array size based on actual number of elements.
    if (size == 0) {
        r = EMPTY_ARRAY
    } else {
        val it = iterator()
        if (!it.hasNext()) {
            r = EMPTY_ARRAY
        } else {
            r = arrayOfNulls(size)
            var i = 0
            while (true) {
                r[i] = it.next()
                if (++i >= r.size) {
                    // Need to grow array
                    if (!it.hasNext())
                        break // done
                    // Grows by about 1.5x: i = 10 gives (31 ushr 1) = 15. ushr keeps an overflowed
                    // product non-negative.
                    var cap = (i * 3 + 1) ushr 1
                    // If growth overflowed or did not exceed i, clamp to Int.MAX_VALUE - 2; at
                    // that limit, throw.
                    if (cap <= i) {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        cap = Int.MAX_VALUE - 2
                    }
                    r = r.copyOf(cap)
                } else if (!it.hasNext()) {
                    // The iterator ended early, so trim to the elements actually seen.
                    r = r.copyOf(i)
                    break
                }
            }
        }
    }
    return r
}

fun Collection<*>.collectionToArray(a: Array<Any?>): Array<Any?> {
    var r = a
    // Estimate size of array; be prepared to see more or fewer elements
    val size = size
    // Adjust array size based on actual number of elements.
    if (size == 0) {
        // With no elements, return the caller's array with a null in slot 0.
        if (r.isNotEmpty()) {
            r[0] = null
        }
    } else {
        val it = iterator()
        if (!it.hasNext()) {
            if (r.isNotEmpty()) {
                r[0] = null
            }
        } else {
            r = if (size <= r.size) {
                r
            } else {
                // A new array keeps the caller's runtime component type.
                java.lang.reflect.Array.newInstance(r.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                r[i] = it.next()
                if (++i >= r.size) {
                    // Need to grow array
                    if (!it.hasNext())
                        break // done
                    var cap = (i * 3 + 1) ushr 1
                    if (cap <= i) {
                        if (i >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        cap = Int.MAX_VALUE - 2
                    }
                    r = r.copyOf(cap)
                } else if (!it.hasNext()) {
                    // When the caller's array is reused and has spare room, a null marks the end
                    // instead of trimming.
                    if (r === a) {
                        a[i] = null // null-terminate
                    } else {
                        r = r.copyOf(i)
                    }
                    break
                }
            }
        }
    }
    return r
}
