/*
 * Holds the name, link and image address of one popular entry, compared by value.
 */
package com.mileria.hogarlain.net.model

data class Popular(val name: String, val url: String, val img: String)
