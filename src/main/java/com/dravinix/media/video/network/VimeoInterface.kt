package com.dravinix.media.video.network

import com.dravinix.media.video.vimeo.VimeoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Vimeo's player config service: the config of one video, whose files list the playable links.
 */
interface VimeoInterface {
    /**
     * [url] is a video id (resolved against [VimeoClientAPI]'s base) or a whole player URL.
     */
    @GET("{url}/config")
    fun getVimeoUrlResponseWithUrl(@Path(value = "url", encoded = true) url: String): Call<VimeoResponse?>
}
