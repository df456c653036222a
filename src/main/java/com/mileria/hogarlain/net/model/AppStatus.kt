/*
 * Pairs an on/off status flag with a URL as an immutable value compared by content.
 */
package com.mileria.hogarlain.net.model

data class AppStatus(val status: Boolean, val url: String)
