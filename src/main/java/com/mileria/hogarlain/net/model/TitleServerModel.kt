/*
 * Gson model that reads a post's title text from its "rendered" JSON key.
 */
package com.mileria.hogarlain.net.model

import com.google.gson.annotations.SerializedName

class TitleServerModel(@SerializedName("rendered") val title: String)
