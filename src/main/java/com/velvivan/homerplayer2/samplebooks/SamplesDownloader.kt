/*
 * Holds a FileDownloader and a URL string as private constructor properties.
 */
package com.velvivan.homerplayer2.samplebooks

import com.velvivan.homerplayer2.net.FileDownloader

class SamplesDownloader(
    private val fileDownloader: FileDownloader,
    private val url: String,
)
