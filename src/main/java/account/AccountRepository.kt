package account

import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in user, or null while nobody is signed in. */
class AccountRepository {
    val user = MutableStateFlow<Any?>(null)

    companion object {
        // One shared instance, so every caller observes the same user flow.
        val instance = AccountRepository()
    }
}
