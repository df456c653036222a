/*
 * Gson model of one server post that combines an id, a featured image URL and nested title,
 * content and download-file objects.
 */
package com.mileria.hogarlain.net.model

import com.google.gson.annotations.SerializedName

class ModServerModel(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val titleServerModel: TitleServerModel,
    @SerializedName("content") val contentServerModel: ContentServerModel,
    @SerializedName("jetpack_featured_media_url") val imageUrl: String,
    @SerializedName("meta_box") val metaBox: MetaBox
)
