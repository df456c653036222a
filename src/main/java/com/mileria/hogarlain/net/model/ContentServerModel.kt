/*
 * Gson model that reads a post's content text from its "rendered" JSON key.
 */
package com.mileria.hogarlain.net.model

import com.google.gson.annotations.SerializedName

class ContentServerModel(@SerializedName("rendered") val description: String)
