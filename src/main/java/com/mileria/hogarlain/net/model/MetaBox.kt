/*
 * Gson wrapper that reads the "download_files" array into a list of FileServerModel entries.
 */
package com.mileria.hogarlain.net.model

import com.google.gson.annotations.SerializedName

class MetaBox(@SerializedName("download_files") val files: List<FileServerModel>)
