/*
 * Detaches this node from its job by swapping the job state to z0.g only while the state is still
 * this node, retrying when the compare fails.
 */
package o.a

abstract class x0<J : u0>(@JvmField val h: J) : r_2(), g0, p0 {
    override fun dispose() {
        val job = h as JobSupport
        while (true) {
            val state = job.q()
            if (state !is x0<*>) {
                if (state is p0 && state.f() != null) n()
                return
            }
            if (state !== this) return // another node is installed now
            if (JobSupport.e.compareAndSet(job, state, z0.g)) return
        }
    }

    override fun f(): c1? = null

    override fun b(): Boolean = true
}
