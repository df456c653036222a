// Stand-in for the mediation SDK's key function: the settings key of a manager (kind 7).
package functions

class KeyFunction(val managerId: String, val kind: Int) : () -> String {
    override fun invoke() = "cas_settings_${managerId.lowercase()}"
}
