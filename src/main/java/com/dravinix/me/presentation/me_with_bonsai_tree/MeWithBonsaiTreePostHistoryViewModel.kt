/*
 * Loads the signed-in user's own posts one page at a time, builds link previews for URL posts by
 * scraping their web pages, and runs the like, attend, report, delete and translate actions. Each
 * public method launches a coroutine on the IO dispatcher in viewModelScope and reports any result
 * by posting a MeWithBonsaiTreeViewState to the one shared state LiveData, so observers tell
 * results apart by subtype. The paging fields page and isEnd carry over between getMyPostData
 * calls. Failures are logged, and only getMyPostData posts an Error state.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import io.github.ponnamkarthik.richlinkpreview.MetaData
import java.net.URI
import java.net.URISyntaxException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jsoup.Jsoup
import timber.log.Timber

class MeWithBonsaiTreePostHistoryViewModel(
    private val circlesUseCase: CirclesUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
  /**
   * Set from pageInfo after each fetch; once true, getMyPostData returns without calling the use
   * case again.
   */
  private var isEnd = false
  /**
   * Index of the next page to request, starting at 0; it moves forward only when a fetch returns
   * at least one post.
   */
  private var page = 0

  private val _state = MutableLiveData<MeWithBonsaiTreeViewState>()
  val state: LiveData<MeWithBonsaiTreeViewState>
    get() = _state

  fun getUserProfile() {
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        val user = userManager.user.first()

        // Posts the first user value the flow emits; a failure is only logged.
        _state.postValue(MeWithBonsaiTreeViewState.ResultUserProfile(user))
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  fun getMyPostData() {
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        if (isEnd) {
          Timber.e("End of My Posts.")
          return@launch
        }

        val userId = userManager.userId.first()
        // With a page size of 10, the first call asks for page 0 and, if any posts come back, the
        // next call asks for page 1.
        val (posts, pageInfo) = circlesUseCase.getMyPosts(
          userId = userId,
          pageSize = 10,
          page = page
        )

        if (posts.isNotEmpty()) {
          page++

          posts.filter { it.isPostUrl() }.map {
            getPreviewLink(it.postId.toString(), it.postDetails.linkPreview!!)
          }
        }

        // Updated even when the page is empty, so an empty last page still stops further paging.
        isEnd = pageInfo.isEnd

        _state.postValue(MeWithBonsaiTreeViewState.ResultData(posts, pageInfo))
      } catch (e: Exception) {
        _state.postValue(MeWithBonsaiTreeViewState.Error)
        Timber.e(e)
      }
    }
  }

  // Scrapes the page's meta/link tags to build a link preview for the post.
  private fun getPreviewLink(postId: String, url: String) {
    // An invalid URL is skipped silently and no preview state is posted for it.
    if (!URLUtil.isValidUrl(url)) return

    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        val data = MetaData()

        // Blocking network fetch with a 30-second timeout, which is why it runs on the IO
        // dispatcher.
        val doc = Jsoup.connect(url).timeout(30 * 1000).get()
        val meta = doc.getElementsByTag("meta")

        var t = doc.select("meta[property=og:title]").attr("content")

        // The title falls back to the document's title element when og:title is missing or empty.
        if (t.isEmpty()) t = doc.title()
        data.title = t

        // The description is tried in order: name=description, then name=Description, then
        // og:description.
        var d = doc.select("meta[name=description]").attr("content")

        if (d.isEmpty()) {
          d = doc.select("meta[name=Description]").attr("content")
        }
        if (d.isEmpty()) {
          d = doc.select("meta[property=og:description]").attr("content")
        }
        if (d.isEmpty()) d = ""
        data.description = d

        var mType = ""
        val metaMedium = doc.select("meta[name=medium]")
        // A medium meta tag takes priority over og:type, and "image" becomes "photo", so
        // medium=image gives mediatype "photo".
        if (metaMedium.size > 0) {
          val medium = metaMedium.attr("content")
          mType = if (medium == "image") "photo" else medium
        } else {
          mType = doc.select("meta[property=og:type]").attr("content")
        }

        data.mediatype = mType

        // The image fallback order is og:image, link image_src, apple-touch-icon, then icon, and
        // the two icon cases also fill favicon.
        var m = doc.select("meta[property=og:image]")

        if (m.size > 0) {
          var image: String = m.attr("content")

          if (image.isNotEmpty()) {
            image = resolveURL(url, image)
            data.imageurl = image
          }
        }

        if (data.imageurl.isEmpty()) {
          var image: String? = doc.select("link[rel=image_src]").attr("href")

          if (image!!.isNotEmpty()) {
            image = resolveURL(url, image)
            data.imageurl = image
          } else {
            image = doc.select("link[rel=apple-touch-icon]").attr("href")
            if (image.isNotEmpty()) {
              image = resolveURL(url, image)
              data.imageurl = image
              data.favicon = image
            } else {
              image = doc.select("link[rel=icon]").attr("href")
              if (image.isNotEmpty()) {
                image = resolveURL(url, image)
                data.imageurl = image
                data.favicon = image
              }
            }
          }
        }

        // Favicon is chosen separately, preferring apple-touch-icon over icon, so it is set even
        // when og:image supplied the image.
        var fav: String? = doc.select("link[rel=apple-touch-icon]").attr("href")

        if (fav!!.isNotEmpty()) {
          fav = resolveURL(url, fav)
          data.favicon = fav
        } else {
          fav = doc.select("link[rel=icon]").attr("href")

          if (fav.isNotEmpty()) {
            fav = resolveURL(url, fav)
            data.favicon = fav
          }
        }

        // If a property appears more than once, the last matching meta tag wins.
        for (element in meta) {
          if (element.hasAttr("property")) {
            val p = element.attr("property").trim()

            if (p == "og:url") {
              data.url = element.attr("content")
            }
            if (p == "og:site_name") {
              data.sitename = element.attr("content")
            }
          }
        }

        if (data.url == "" || data.url.isEmpty()) {
          var uri: URI? = null
          try {
            uri = URI(url)
          } catch (e: URISyntaxException) {
            e.printStackTrace()
          }

          data.url = uri?.host
        }
        _state.postValue(MeWithBonsaiTreeViewState.onSuccessPreviewLink(postId, data))
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  // Turns a relative link found on the page into an absolute one based on the page URL.
  private fun resolveURL(url: String, part: String): String {
    var our = part

    if (!URLUtil.isValidUrl(part)) {
      var base: URI? = null
      try {
        base = URI(url)
        val append = base.resolve(part)
        our = append.toString()
      } catch (e: URISyntaxException) {
        e.printStackTrace()
      } catch (e: IllegalArgumentException) {
        e.printStackTrace()
      }
    }

    return our
  }

  fun likePost(postId: String) {
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        val userId = userManager.userId.first()
        val result = circlesUseCase.likePost(userId, postId)

        // An empty result counts as success; like and unlike post the same state, so the observer
        // decides which way to toggle.
        if (result.isEmpty()) {
          _state.postValue(MeWithBonsaiTreeViewState.onSuccessLikeState(postId))
        }
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  fun unLikePost(postId: String) {
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        val userId = userManager.userId.first()
        val result = circlesUseCase.unLikePost(userId, postId)

        if (result.isEmpty()) {
          _state.postValue(MeWithBonsaiTreeViewState.onSuccessLikeState(postId))
        }
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  fun attendClass(classId: Int) {
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        val userId = userManager.userId.first()
        val result = appUseCase.registerClass(classId, userId)

        // The attend state is posted only when registration returns true, and unAttendClass posts
        // the same state.
        if (result) {
          _state.postValue(MeWithBonsaiTreeViewState.onSuccessAttendState(classId))
        }
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  fun unAttendClass(classId: Int) {
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        val userId = userManager.userId.first()
        val result = appUseCase.unregisterClass(classId, userId)

        if (result) {
          _state.postValue(MeWithBonsaiTreeViewState.onSuccessAttendState(classId))
        }
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  fun reportPost(postId: String, userId: String, issue: Int) {
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        // Uses the userId the caller passes rather than the stored one, and posts no state on
        // success.
        circlesUseCase.reportPost(userId, postId, issue)
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  fun deletePost(postId: String) {
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        // The delete state is posted once deletePost returns without throwing.
        val userId = userManager.user.first().userId
        circlesUseCase.deletePost(userId = userId, postId = postId)

        _state.postValue(MeWithBonsaiTreeViewState.onSuccessDeletePost(postId))
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  fun translatePost(postId: String) {
    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        // The translation is posted with its postId so the observer can match it to the right
        // post.
        val translation = circlesUseCase.translatePost(postId = postId)

        _state.postValue(MeWithBonsaiTreeViewState.onSuccessTranslationPost(postId, translation))
      } catch (e: Exception) {
        Timber.e(e)
      }
    }
  }
}
