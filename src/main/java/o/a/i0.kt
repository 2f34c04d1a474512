package o.a

import o.a.a.b

abstract class i0 : v_2() {

    /** Use counter; see [R] for the weight each call adds or removes. */
    @JvmField
    var f: Long = 0L

    @JvmField
    var g: Boolean = false

    @JvmField
    var h: b<e0<*>>? = null

    /** Appends [task] to the ring-buffer queue, doubling the buffer once it fills up. */
    fun S(task: e0<*>) {
        var queue = h
        if (queue == null) {
            queue = b<e0<*>>()
            h = queue
        }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Masking needs a power-of-two buffer size: with size 16, tail 15 wraps to 0.
        val next = (elements.size - 1) and (tail + 1)
        queue.c = next
        val head = queue.b
        // Tail caught up with head, so the buffer is full; it grows now so the next append has
        // room.
        if (next == head) {
            val length = elements.size
            val grown = arrayOfNulls<Any>(length shl 1)
            // With size 16 and head 5, slots 5..15 move to 0..10, then 0..4 to 11..15; head
            // becomes 0 and tail 16.
            elements.copyInto(grown, startIndex = head)
            val current = queue.a
            val currentHead = queue.b
            current.copyInto(grown, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.a = grown
            queue.b = 0
            queue.c = length
        }
    }

    /** Takes the first queued task and runs it; returns false when there was none. */
    fun V(): Boolean {
        val queue = h ?: return false
        var task: e0<*>? = null
        val head = queue.b
        if (head != queue.c) {
            val elements = queue.a
            val first = elements[head]
            // Frees the slot so the finished task is not kept alive.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            task = first as e0<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    fun Q(highBits: Boolean) {
        f -= R(highBits)
        // Shuts down only once the count reaches zero and a low-weight use was recorded.
        if (f > 0L) return
        if (g) shutdown()
    }

    /** Weight of one use: 2^32 when [highBits] is set, 1 otherwise. */
    fun R(highBits: Boolean): Long = if (highBits) 4294967296L else 1L

    fun T(highBits: Boolean) {
        f += R(highBits)
        if (!highBits) g = true
    }

    fun U(): Boolean = f >= R(true)

    open fun shutdown() {}
}
