package com.dravinix.domain.models.base

/**
 * The state of a request as it is emitted to collectors: loading first, then success with its data
 * or error with a message (and usually no data). Callers log [error], the cause where one is kept.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, val error: Throwable? = null) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(message: String, data: T?): Resource<T> = Resource(Status.ERROR, data, message)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
