package com.dravinix.media.video

import com.dravinix.media.video.network.VimeoClientAPI
import com.dravinix.media.video.network.VimeoInterface
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The Vimeo config of a video is looked up at the server the setting names. */
class VimeoClientAPITest {

    @Test
    fun configOfAVideoIdIsFetchedFromTheSetServerAndGivesTheFileLinks() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"files":[{"link":"http://x/v.mp4"}],"request":{"files":{}},"video":{"id":1}}"""))
            System.setProperty(VimeoClientAPI.SETTING_URL, server.url("/").toString())
            VimeoClientAPI.client = null

            val response = VimeoClientAPI.client!!.create(VimeoInterface::class.java)
                .getVimeoUrlResponseWithUrl("641013591").execute()

            assertEquals("/video/641013591/config", server.takeRequest().path)
            assertEquals("http://x/v.mp4", response.body()!!.files!![0].link)
        }
        System.clearProperty(VimeoClientAPI.SETTING_URL)
        VimeoClientAPI.client = null
    }
}
