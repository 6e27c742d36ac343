package stubs.libs

import android.app.Application
import android.os.Looper
import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener
import io.github.ponnamkarthik.richlinkpreview.RichPreview
import okhttp3.mockwebserver.MockResponse
import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The RichLinkPreview stand-in reading a page served on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RichPreviewTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun serve(response: MockResponse): String {
        server.enqueue(response)
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "http://127.0.0.1:${server.port}"
    }

    private fun preview(url: String): Any {
        var result: Any? = null
        RichPreview(object : ResponseListener {
            override fun onData(metaData: MetaData) { result = metaData }
            override fun onError(e: Exception) { result = e }
        }).getPreview(url)
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result!!
    }

    @Test
    fun readsTitleDescriptionAndOgTagsWithLinksResolved() {
        val site = serve(MockResponse().setBody(
            """<html><head><title>Plain title</title>
            <meta property="og:title" content="Og title"><meta name="description" content="About it">
            <meta property="og:image" content="/img/a.png"><meta property="og:site_name" content="Site">
            <meta property="og:type" content="article"><link rel="icon" href="fav.ico"></head></html>"""
        ))

        val meta = preview("$site/post/1") as MetaData
        assertEquals("Og title", meta.title)
        assertEquals("About it", meta.description)
        assertEquals("$site/img/a.png", meta.imageurl)
        assertEquals("$site/post/fav.ico", meta.favicon)
        assertEquals("Site", meta.sitename)
        assertEquals("article", meta.mediatype)
        assertEquals("127.0.0.1", meta.url)
    }

    @Test
    fun failedFetchReportsError() {
        val site = serve(MockResponse().setResponseCode(404))
        assertTrue(preview("$site/gone") is Exception)
    }
}
