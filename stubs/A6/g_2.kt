// Stand-in for an obfuscated mediation SDK internal: the visibility tracker's check.
package A6

class g_2(val check: () -> Unit) : Runnable {
    override fun run() = check()
}
