/*
 * Runs the SDK's one-time initialization through a lazily created singleton. initSDK builds the
 * init params, including a fresh JWT from JWTGenerator, and registers this object as the SDK
 * listener. onZoomSDKInitializeResult then logs the result and forwards it to the callback stored
 * by the latest initSDK call, until reset clears it.
 */
package com.dravinix.zoom

import android.content.Context
import com.dravinix.zoom.util.JWTGenerator
import timber.log.Timber
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener
import us.zoom.sdk.ZoomSDKRawDataMemoryMode

class InitAuthSDKHelper private constructor() : ZoomSDKInitializeListener {
    companion object {
        private val TAG = InitAuthSDKHelper::class.java.simpleName
        private var mInitAuthSDKHelper: InitAuthSDKHelper? = null
        /**
         * Returns the current instance, creating and storing it on the first call.
         */
        @Synchronized
        fun getInstance(): InitAuthSDKHelper {
            return mInitAuthSDKHelper ?: InitAuthSDKHelper().also { mInitAuthSDKHelper = it }
        }
    }

    private var mInitAuthSDKCallback: InitAuthSDKCallback? = null
    private val mZoomSDK = ZoomSDK.getInstance()

    fun initSDK(context: Context, callback: InitAuthSDKCallback) {
        // Once the SDK is initialized, later calls return here without storing their callback, so
        // they never receive a result.
        if (mZoomSDK.isInitialized) {
            return
        }
        mInitAuthSDKCallback = callback

        // Zoom SDK 初始化設定
        val params = ZoomSDKInitParams().apply {
            jwtToken = JWTGenerator.generate()
            enableLog = true
            enableGenerateDump = true
            logSize = 5
            domain = "zoom.us"
            videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeStack
        }

        // 初始化 Zoom SDK
        mZoomSDK.initialize(context, this@InitAuthSDKHelper, params)
    }

    override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
        Timber.e("onZoomSDKInitializeResult, errorCode=$errorCode, internalErrorCode=$internalErrorCode")
        // If reset ran before the result arrives, the result is only logged.
        mInitAuthSDKCallback?.onZoomSDKInitializeResult(errorCode, internalErrorCode)
    }

    override fun onZoomAuthIdentityExpired() {
    }

    fun reset() {
        mInitAuthSDKCallback = null
    }
}
