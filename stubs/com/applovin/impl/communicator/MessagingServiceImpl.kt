// Stand-in for the AppLovin SDK (not served): its messaging service, keeping delivered messages in memory.
package com.applovin.impl.communicator

import com.applovin.communicator.AppLovinCommunicatorMessage

object MessagingServiceImpl {
    @JvmField
    val delivered = mutableListOf<AppLovinCommunicatorMessage>()

    /** Delivers a posted message. */
    @JvmStatic
    fun c(message: AppLovinCommunicatorMessage) {
        synchronized(delivered) { delivered.add(message) }
    }
}
