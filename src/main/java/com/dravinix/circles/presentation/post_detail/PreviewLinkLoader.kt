package com.dravinix.circles.presentation.post_detail

import com.dravinix.domain.models.circles.CirclePostModel

import io.github.ponnamkarthik.richlinkpreview.MetaData

import java.net.URI
import java.net.URISyntaxException

import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

import timber.log.Timber

internal fun PostDetailViewModel.loadPreviewLink(url: String, post: CirclePostModel) {
    try {
        val meta = MetaData()
        val doc: Document = Jsoup.connect(if (!url.contains("http://") && !url.contains("https://")) "https://${url}" else url.replace("http://", "https://")).timeout(60 * 1000).get()

        // Collected once here and scanned later for og:url and og:site_name.
        val metaElements: Elements = doc.getElementsByTag("meta")

        /*
         * To get TITLE of the page.
         * 1) check for og:title
         * 2) If not present, then look for title tag.
         */
        var title: String = doc.select("meta[property=og:title]").attr("content")
        // Elements.attr returns "" when nothing matches, so an empty check is enough to fall back.
        if (title.isEmpty()) {
            title = doc.title()
        }

        meta.title = title

        /*
         * To get DESCRIPTION of the page.
         * 1) check for description
         * 2) If not present, then look for Description.
         * 3) If not present, then check for og:description
         */
        var description: String = doc.select("meta[name=description]").attr("content")
        if (description.isEmpty()) {
            description = doc.select("meta[name=Description]").attr("content")
        }
        if (description.isEmpty()) {
            description = doc.select("meta[property=og:description]").attr("content")
        }
        meta.description = description

        /*
         * To get Media TYPE of the page.
         * 1) check for medium
         * 2) If not present, then look for og:type.
         */
        var mediaType = ""
        val metaMedium = doc.select("meta[name=medium]")
        // If a medium tag exists, og:type is never read, even when its content is empty.
        if (metaMedium.size > 0) {

            mediaType = metaMedium.attr("content")
            if (mediaType == "image") {
                mediaType = "photo"
            }
        } else {
            mediaType = doc.select("meta[property=og:type]").attr("content")
        }
        meta.mediatype = mediaType

        /*
         * To get Image of the page.
         * 1) check for og:image
         */
        val imgElements: Elements = doc.select("meta[property=og:image]")
        if (imgElements.size > 0) {
            val imageURL: String = imgElements.attr("content")
            if (imageURL.isNotEmpty()) {
                // Resolved against the caller's url, not the https-rewritten one.
                meta.imageurl = resolveURL(url, imageURL)
            }
        }

        /*
         * 2) If not present, then look for image_src
         * 3) If not present, then look for apple-touch-icon
         * 4) If not present, then look for icon
         */
        if (meta.imageurl.isEmpty()) {
            val inKnown: String = doc.select("link[rel=image_src]").attr("href")
            if (inKnown.isNotEmpty()) {
                meta.imageurl = resolveURL(url, inKnown)
            } else {
                val appleIcon: String = doc.select("link[rel=apple-touch-icon]").attr("href")
                if (appleIcon.isNotEmpty()) {
                    meta.imageurl = resolveURL(url, appleIcon)
                    meta.favicon = resolveURL(url, appleIcon)
                } else {
                    val touchIcon: String = doc.select("link[rel=icon]").attr("href")
                    if (touchIcon.isNotEmpty()) {
                        meta.imageurl = resolveURL(url, touchIcon)
                        meta.favicon = resolveURL(url, touchIcon)
                    }
                }
            }
        }

        /*
         * To get FAVICON of the page: apple-touch-icon, else icon.
         */
        val appleIcon: String = doc.select("link[rel=apple-touch-icon]").attr("href")
        if (appleIcon.isNotEmpty()) {
            meta.favicon = resolveURL(url, appleIcon)
        } else {
            val touchIcon: String = doc.select("link[rel=icon]").attr("href")
            if (touchIcon.isNotEmpty()) {
                meta.favicon = resolveURL(url, touchIcon)
            }
        }

        /*
         * SET THE URL AND SITE NAME
         */
        for (metaTag in metaElements) {

            // Loops over every tag, so a repeated og:url or og:site_name keeps the last one. The
            // property is trimmed but the content is not.
            if (metaTag.hasAttr("property")) {

                val content: String = metaTag.attr("content").toString()
                val property: String = metaTag.attr("property").toString().trim()
                if (property == "og:url") {
                    meta.url = content
                }

                if (property == "og:site_name") {
                    meta.sitename = content
                }
            }
        }

        if (meta.url == "" || meta.url.isEmpty()) {
            meta.url = try {
                val aURL = URI(if (!url.contains("http://") && !url.contains("https://")) "https://${url}" else url)
                aURL.host
            } catch (e1: URISyntaxException) {
                e1.printStackTrace()
                null
            }
        }
        // postValue lets this run off the main thread, which the blocking fetch requires.
        _state.postValue(PostDetailViewState.onSuccessPreviewLink(post, meta))
    } catch (e: Exception) {
        // On any failure, including a timeout, no preview state is posted.
        Timber.e(e)
    }
}
