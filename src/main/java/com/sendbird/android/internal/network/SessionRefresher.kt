/*
 * Refreshes an expired session on a single background queue. refreshSession enqueues a job that
 * runs only when a session handler is set. If the token is marked expired, the job first asks the
 * app for a new auth token. It then gets a new session key through the websocket LOGI command or,
 * failing that, through a REST request. Shared atomic state (the current expiration code, the time
 * of the last successful refresh and a retry counter) lets a late request be skipped and limits
 * the job to MAX_RETRY_COUNT passes. Results leave through the constructor callbacks, and the
 * session handler is told on success.
 */
package com.sendbird.android.internal.network

import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.SessionHandler
import com.sendbird.android.handler.SessionTokenRequester
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.commands.api.connection.RefreshSessionKeyRequest
import com.sendbird.android.internal.network.commands.ws.LogiCommand
import com.sendbird.android.internal.network.commands.ws.LogiEventCommand
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.JobResultTask
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.internal.utils.TaskQueue
import com.sendbird.android.internal.utils.TimeoutException
import com.sendbird.android.internal.utils.TimeoutLock
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the auth token, which a running job may replace with one supplied by the app; the three
 * callbacks are the only way results leave this class.
 */
internal class SessionRefresher(
    private val context: SendbirdContext,
    internal var authToken: String? = null,
    private val onSessionRefreshed: (String) -> Unit,
    private val onSessionRevoked: () -> Unit,
    private val onSessionError: (SendbirdException) -> Unit,
) {

    companion object {
        /**
         * Upper bound on passes of the loop in UpdateSessionJobResultTask.call; each pass fetches
         * a token and a key at most once.
         */
        internal const val MAX_RETRY_COUNT = 3
    }

    /**
     * Single-thread executor, so queued refresh jobs run one after another and the atomic state
     * below is not changed by two jobs concurrently.
     */
    private val sessionTaskQueue = TaskQueue(CancelableExecutorService.newSingleThreadExecutor())

    /**
     * Error code of the current expiry, 0 when not expired; the job loop reads it through
     * keyExpired and tokenExpired to pick its next step and rewrites it as each step succeeds or
     * fails.
     */
    private val expirationCode = AtomicInteger(0)
    /**
     * Wall-clock millis of the last successful key refresh; a request stamped earlier than this is
     * answered ALREADY_REFRESHED.
     */
    private val lastRefreshedTs = AtomicLong(0)
    /**
     * Pass counter of the running job, reset when the job starts and after each successful
     * refresh.
     */
    private val retryCount = AtomicInteger()

    private val sessionHandler: SessionHandler? get() = context.sessionHandler
    private val keyExpired: Boolean get() = expirationCode.get() == 400309
    private val tokenExpired: Boolean get() = expirationCode.get() == 400302
    /**
     * Wider than the two checks above: true for any code SendbirdException classifies as a session
     * expiration, and used after the loop to decide whether retries ran out without success.
     */
    private val isExpired: Boolean get() = SendbirdException.isSessionExpirationError(expirationCode.get())

    private fun setExpirationCode(code: Int) {
        Logger.dev("setExpirationCode : $code")
        expirationCode.set(code)
    }

    /**
     * Marks success: clears retries, stamps the time that call() compares against requestTs, and
     * clears the expiration code so isExpired turns false and the max-retry check after the loop
     * does not throw.
     */
    private fun setRefreshed() {
        retryCount.set(0)
        lastRefreshedTs.set(System.currentTimeMillis())
        setExpirationCode(0)
        Logger.i("refreshed on : $lastRefreshedTs")
    }

    /**
     * Cancels queued and running refresh jobs through the task queue.
     */
    internal fun destroy() {
        Logger.dev("destroy authentication")
        sessionTaskQueue.cancelAll(true)
    }

    // if requestTs is older than lastRefreshedTs, this key is already refreshed.
    @Synchronized
    fun refreshSession(code: Int, requestTs: Long): Future<RefreshResult>? {
        Logger.dev("updating session key. sessionHandler : $sessionHandler")
        // With no session handler nothing is queued and null is returned, so callers must handle a
        // missing Future.
        return if (sessionHandler == null) null else {
            val updateJob = UpdateSessionJobResultTask(code, requestTs)
            sessionTaskQueue.addTask(updateJob)
        }
    }

    @Throws(SendbirdException::class)
    private fun fetchTokenFromApp(sessionHandler: SessionHandler): String? {
        Logger.dev("sessionHandler : $sessionHandler")
        // Blocks the worker thread up to 10 seconds for the app's answer, which arrives on
        // whatever thread runOnThreadOption dispatches to.
        val lock = TimeoutLock(
            10L,
            TimeUnit.SECONDS
        )
        // Atomics carry the callback's result across threads; both are written before
        // lock.release, so they are set by the time await returns.
        val success = AtomicBoolean()
        val newToken = AtomicReference<String?>()
        // the app hands over a new token (or null to decline) through the requester
        sessionHandler.runOnThreadOption {
            it.onSessionTokenRequired(object : SessionTokenRequester {
                override fun onSuccess(accessToken: String?) {
                    newToken.set(accessToken)
                    success.set(true)
                    lock.release()
                }

                override fun onFail() {
                    success.set(false)
                    lock.release()
                }
            })
        }
        // A timeout and any other failure while waiting become SendbirdExceptions with separate
        // codes; an onFail answer leads to the exception below instead.
        try {
            Logger.dev("waiting for new token")
            lock.await()
        } catch (e: TimeoutException) {
            throw SendbirdException("Timeout on getting new token.", 800500)
        } catch (e: Exception) {
            throw SendbirdException(
                "Interrupted on getting new token.",
                800502
            )
        }
        Logger.dev("fetch token success : $success")
        Logger.internalLog("token received : ${newToken.get() != null}")
        if (!success.get()) {
            throw SendbirdException("Failed to get access token.", 800500)
        }
        // Can be null even on success when the app calls onSuccess(null); the caller treats that
        // as declining.
        return newToken.get()
    }

    @Throws(SendbirdException::class)
    private fun tryRefreshSessionKey(): String {
        // With an open websocket the LOGI command is tried first; otherwise the REST request is
        // the only path.
        val connected = context.isWebSocketConnected.get()
        Logger.dev("connected : $connected")
        return if (connected) {
            try {
                refreshSessionKeyByLOGI()
            } catch (e: SendbirdException) {
                if (e.isSessionExpirationError() || e.isTokenRevoked()) {                        // if the error is related to session expiration or token revocation
                    throw e                                                       // propagate exception
                }
                Logger.dev("refreshed by LOGI exception : " + Logger.getStackTraceString(e))
                // Other LOGI failures, such as a timeout or an unexpected response, fall back to
                // the REST request.
                refreshSessionKeyByApi()
            }
        } else {
            refreshSessionKeyByApi()
        }
    }

    @Throws(SendbirdException::class)
    private fun refreshSessionKeyByLOGI(): String {
        // Sends the current authToken, which may have just been replaced by a token from the app
        // in the same pass.
        val logiCommand = LogiCommand(authToken, sessionHandler != null)
        Logger.dev("logiCommand : $logiCommand")

        val logiResponseRef = AtomicReference<ReceiveSBCommand>()
        val lock = TimeoutLock(context.options.wsResponseTimeoutSec, TimeUnit.SECONDS)
        // The callback stores only a successful response but always releases the lock, so a failed
        // send shows up below as a null response rather than a wait until timeout.
        context.requestQueue.send(true, logiCommand) { response ->
            if (response is Response.Success<ReceiveSBCommand>) {
                logiResponseRef.set(response.value)
            }
            lock.release()
        }
        try {
            lock.await()
        } catch (e: TimeoutException) {
            throw SendbirdException("Timed out on receiving new session key.", 800502)
        } catch (e: InterruptedException) {
            throw SendbirdException("Interrupted on receiving new session key.", 800502)
        }

        val logiResponse = logiResponseRef.get()
        Logger.dev("logiResponse : $logiResponse")

        // Both a null reference and any command that is not a LOGI event end here.
        if (logiResponse !is LogiEventCommand) {
            throw SendbirdException("Didn't receive any response on session key.", 800502)
        } else {
            return when (logiResponse) {
                is LogiEventCommand.Succeeded -> {
                    val newKey = logiResponse.newKey ?: throw SendbirdException("Failed to receive new key.", 800502)
                    Logger.i("session key refreshed")
                    // Updating shared state here also means the API fallback in
                    // tryRefreshSessionKey is not reached once LOGI succeeds.
                    setRefreshed()
                    newKey
                }
                is LogiEventCommand.Failed -> {
                    val exception = logiResponse.exception
                    Logger.dev("received error in LOGI response. $exception")
                    // Rethrown for tryRefreshSessionKey to sort: expiration or revocation errors
                    // propagate, others trigger the API fallback.
                    throw exception
                }
            }
        }
    }

    @Throws(SendbirdException::class)
    private fun refreshSessionKeyByApi(): String {
        try {
            Logger.dev("refreshing by api")

            // Without a current user the request cannot be built, so the refresh fails before any
            // network call.
            val user = context.currentUser ?: throw SendbirdConnectionRequiredException("currentUser is not set when trying to refresh the session.")

            val request = RefreshSessionKeyRequest(context.appId, authToken, sessionHandler, user)
            val future = context.requestQueue.send(request)
            // Blocks the worker thread until the request queue completes the request.
            val response = future.get()
            var key: String? = null
            if (response is Response.Success<JsonObject>) {
                Logger.dev("refresh sessionKey by API succeeded")
                Logger.internalLog("refresh sessionKey by API succeeded")
                val payload = response.value
                if (payload.has("key")) {
                    try {
                        // A primitive is read with asString; a failure in any branch is logged and
                        // leaves key null, which ends in the exception below.
                        when (payload.get("key")) {
                            is JsonPrimitive -> {
                                try {
                                    key = payload["key"].asString
                                } catch (e: Exception) {
                                    if (payload["key"] !is JsonNull) {
                                        Logger.dev("Json parse expected : String, actual: ${payload["key"]}")
                                    }
                                }
                            }
                            is JsonObject -> {
                                key = payload["key"] as String
                            }
                            is JsonArray -> {
                                key = payload["key"] as String
                            }
                        }
                    } catch (e: Exception) {
                        Logger.d(e)
                    }
                }
            } else if (response is Response.Failure<JsonObject>) {
                Logger.dev("refresh sessionKey by API failed : $response")
                throw response.e
            }

            // A missing or unreadable key after a successful response counts as failure.
            if (key != null) {
                Logger.i("session key refreshed")
                setRefreshed()
                return key
            } else {
                throw SendbirdException("Failed to receive new key.", 800502)
            }
        } catch (e: Exception) {
            // Wraps anything else, such as a failure from future.get, keeping its message, so
            // callers only see SendbirdException.
            throw if (e is SendbirdException) e else SendbirdException(e.message, 800502)
        }
    }

    /**
     * One refresh attempt queued on sessionTaskQueue; call runs on the worker, and its result or
     * exception is passed to onResultForUiThread.
     */
    private inner class UpdateSessionJobResultTask(
        private val errorCode: Int,
        private val requestTs: Long,
    ) : JobResultTask<RefreshResult>() {
        @Throws(SendbirdException::class)
        override fun call(): RefreshResult {
            Logger.i("update job start. sessionHandler : $sessionHandler")
            // The handler may have been removed between queuing and running; without it the app
            // cannot be asked, so the job declines.
            val sessionHandler = sessionHandler ?: return RefreshResult.DECLINED
            var newKey: String?

            Logger.dev("expired : $isExpired")
            // Example: a request stamped 1000 runs after a refresh stamped 1500; 1000 < 1500, so
            // the job returns without any network call.
            if (requestTs < lastRefreshedTs.get()) {
                Logger.dev("already refreshed.")
                return RefreshResult.ALREADY_REFRESHED
            }

            // Seeds the loop state from the error that triggered this request.
            setExpirationCode(errorCode)
            if (authToken.isNullOrEmpty()) {    // if it's a guest login
                Logger.dev("guest login.")
                // With no token there is nothing to ask the app for, so only the key is refreshed.
                setExpirationCode(400309)
            }

            retryCount.set(0)
            val isTokenNew = AtomicBoolean()
            // getAndIncrement compares the old value, giving at most three passes: the checks see
            // 0, 1 and 2, and the fourth sees 3 and stops, leaving retryCount at 4.
            while (retryCount.getAndIncrement() < MAX_RETRY_COUNT) {
                Logger.dev("retryCount : ${retryCount.get()},  tokenExpired : $tokenExpired, keyExpired : $keyExpired")

                if (tokenExpired) { // if the session token needs to be refreshed. `authToken` should not be null or empty.
                    // Waits up to 10 seconds; a timeout or an app failure throws out of call() as
                    // the job's error.
                    val newToken = fetchTokenFromApp(sessionHandler)
                    if (newToken != null) {
                        isTokenNew.set(true)
                        authToken = newToken
                        // A new token still needs a new key, so the code is switched to the key
                        // case, which is handled in the same pass.
                        setExpirationCode(400309)
                        Logger.i("token refresh done")
                    } else {
                        // if the app didn't provide the newToken to update
                        Logger.i("App declined to refresh the session")
                        return RefreshResult.DECLINED
                    }
                }

                if (keyExpired) {
                    try {
                        newKey = tryRefreshSessionKey()
                    } catch (e: SendbirdException) {
                        Logger.dev(e)
                        // The new expiration code drives the next pass; if it asks for a token
                        // again right after the app supplied one, that token is rejected instead
                        // of looping.
                        if (e.isSessionExpirationError()) {
                            setExpirationCode(e.code)
                            if (isTokenNew.get() && tokenExpired) {
                                throw SendbirdException("Invalid token passed on from SessionHandler.onSessionTokenRequired().", 800502)
                            } else {
                                continue
                            }
                        }
                        // Revocation ends the job; onResultForUiThread maps it to
                        // onSessionRevoked.
                        if (e.isTokenRevoked()) {
                            throw e
                        }
                        // Any other failure leaves the expiration code as it was, so the next pass
                        // tries again.
                        newKey = null
                    }

                    if (newKey != null) {
                        Logger.dev("refresh done")
                        // The new key goes to the owner from the worker thread, inside call().
                        onSessionRefreshed(newKey)
                        break
                    }
                }
            }

            // Running out of passes is an error only if the session is still expired; a successful
            // refresh resets both retryCount and the code.
            if (retryCount.get() >= MAX_RETRY_COUNT && isExpired) {
                throw SendbirdException("Max retry for updating session key has exceeded.", 800502)
            }

            return RefreshResult.REFRESHED
        }

        override fun onResultForUiThread(result: RefreshResult?, e: SendbirdException?) {
            // Without a handler nothing is reported, errors included.
            val handler = sessionHandler ?: return
            Logger.i("updateSessionKey result : $result, sessionHandler : $handler, error : $e")
            if (e != null) {
                Logger.dev("exception thrown from the refresh job")
                // Revoked tokens and app declines both reach onSessionRevoked; every other error
                // goes to onSessionError.
                if (e.isTokenRevoked()) {
                    onSessionRevoked()
                } else {
                    onSessionError(e)
                }
                return
            }

            // ALREADY_REFRESHED and a null result report nothing.
            when (result) {
                RefreshResult.REFRESHED -> {
                    handler.onSessionRefreshed()
                }
                RefreshResult.DECLINED -> {
                    onSessionRevoked()
                }
                else -> {}
            }
        }
    }

    /**
     * Outcome of a job: ALREADY_REFRESHED when skipped by timestamp, DECLINED when no handler is
     * set or the app gives no token, REFRESHED otherwise.
     */
    internal enum class RefreshResult {
        ALREADY_REFRESHED, REFRESHED, DECLINED
    }

    override fun toString(): String {
        return "SessionRefresher(accessToken='$authToken')"
    }
}
