// Stand-in for the mediation SDK's app-open load state.
package state

object AppOpenState {
    @Volatile
    var isLoading = false
}
