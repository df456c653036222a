// Stand-in for the billing library's internal log-event messages of a newer version than the served 4.0.0.
package com.google.android.gms.internal.play_billing

/** Client info sent with every log event. */
class zzku

/** A timer event. */
class zzlq

/** A response event. */
class zzkd

/** A client event. */
class zzjz

/** The log event that carries one of the above. */
class zzlk private constructor(val clientInfo: zzku?, val event: Any?) {
    override fun toString(): String = "zzlk(clientInfo=$clientInfo, event=$event)"

    class Builder {
        private var clientInfo: zzku? = null
        private var event: Any? = null

        fun zzo(info: zzku?): Builder = apply { clientInfo = info }
        fun zzp(timer: zzlq?): Builder = apply { event = timer }
        fun zzm(response: zzkd?): Builder = apply { event = response }
        fun zza(client: zzjz?): Builder = apply { event = client }
        fun zzf(): Any = zzlk(clientInfo, event)
    }

    companion object {
        @JvmStatic
        fun zzc(): Builder = Builder()
    }
}
