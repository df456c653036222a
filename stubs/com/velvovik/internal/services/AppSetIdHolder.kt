// Stand-in for an obfuscated mediation SDK internal: keeps the App Set ID.
package com.velvovik.internal.services

class AppSetIdHolder {
    @JvmField
    var appSetId: String? = null
}
