// Stand-in for a mediation SDK's device environment info.
package environment

class Environment private constructor() {
    companion object {
        private val instance = Environment()

        @JvmStatic
        fun getInstance(): Environment = instance
    }
}
