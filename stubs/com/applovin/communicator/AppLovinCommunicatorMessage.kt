// Stand-in for the AppLovin SDK (not served): a communicator message.
package com.applovin.communicator

open class AppLovinCommunicatorMessage(val topic: String, val publisherId: String)
