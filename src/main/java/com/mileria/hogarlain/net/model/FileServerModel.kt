/*
 * Gson model of one downloadable file: its numeric ID, name, URL and path, each taken from its
 * JSON key.
 */
package com.mileria.hogarlain.net.model

import com.google.gson.annotations.SerializedName

class FileServerModel(
    @SerializedName("ID") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
    @SerializedName("path") val path: String
)
