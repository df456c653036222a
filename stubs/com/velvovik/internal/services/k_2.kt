// Stand-in for an obfuscated mediation SDK internal: keeps the App Set ID.
package com.velvovik.internal.services

class k_2 {
    @JvmField
    var d: String? = null
}
