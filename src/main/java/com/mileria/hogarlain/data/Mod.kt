package com.mileria.hogarlain.data

import app.media.Link

/** A catalog entry: the posts API's mod with its files as links. */
class Mod(
    val id: Int,
    val name: String,
    val description: String,
    val imageUrl: String,
    val files: List<Link>,
    var isDownloaded: Boolean = false,
)
