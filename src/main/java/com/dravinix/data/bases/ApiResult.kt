/*
 * Wraps a request outcome as success, error or loading, exposing status, data and message through
 * the base type.
 */
package com.dravinix.data.bases

sealed class ApiResult<out T>(
    val status: ResponseStatus,
    val data: T?,
    val message: String?,
) {
    data class Success<out R>(val _data: R) : ApiResult<R>(
        status = ResponseStatus.SUCCESS,
        data = _data,
        message = null
    )

    /**
     * Error holds no data; because T is covariant, ApiResult<Nothing> is usable as any
     * ApiResult<T>, and its text becomes the message.
     */
    data class Error(val exception: String) : ApiResult<Nothing>(
        status = ResponseStatus.ERROR,
        data = null,
        message = exception
    )

    data class Loading<out R>(val _data: R?, val isLoading: Boolean) : ApiResult<R>(
        status = ResponseStatus.LOADING,
        data = _data,
        message = null
    )
}
