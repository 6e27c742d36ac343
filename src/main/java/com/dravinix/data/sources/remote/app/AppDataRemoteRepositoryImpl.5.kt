package com.dravinix.data.sources.remote.app

import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPConfirmedBookingInfo
import com.dravinix.domain.models.eap.screen.EAPEditBookingInfo
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Wraps AppService booking calls in flows that emit loading, success and error resources.
class AppDataRemoteRepositoryImpl @Inject constructor(
    private val service: AppService
) : AppDataRemoteRepository {

    override suspend fun getConfirmedBookingInfo(userId: String, isSingleView: Boolean, bookingId: Int, tzOffset: Long): Flow<Resource<EAPConfirmedBookingInfo>> {
        return flow {
            // Loading is emitted before the request, so collectors always see it first. Because
            // the flow is cold, each collection repeats the request.
            emit(Resource.loading())
            // Sandwich runs exactly one of the three handlers below: success for 2xx responses,
            // error for other status codes, and exception when the call throws.
            service.getConfirmedBookingInfo(
                userId,
                isSingleView,
                bookingId,
                tzOffset
            ).suspendOnSuccess {
                val response = data
                // Only an explicit true counts as success. A false or null flag becomes an error,
                // with an empty message if the body has none.
                if (response.success == true) {
                    emit((Resource.success(response.data)))
                } else {
                    emit((Resource.error(response.error?.message ?: "", null)))
                }
            }.suspendOnError {
                // Only 500 and 502 get fixed messages. Any other status becomes "Error: " followed
                // by the status code name.
                when(statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.error("InternalServerError", null))
                    }
                    StatusCode.BadGateway -> {
                        emit(Resource.error("BadGateway", null))
                    }
                    else -> {
                        emit(Resource.error("Error: $statusCode", null))
                    }
                }
            }.suspendOnException {
                // toString() carries the exception class name along with its message.
                emit(Resource.error(exception.toString(), null))
            }
        }
    }

    override suspend fun getEditBookingInfo(
        userId: String,
        bookingId: Int, tzOffset: Long
    ): Flow<Resource<EAPEditBookingInfo>> {
        return flow {
            emit(Resource.loading())
            service.getEditBookingInfo(
                userId,
                bookingId, tzOffset
            ).suspendOnSuccess {
                val response = data
                // Body data is emitted for any 2xx response; the success flag is not read here.
                emit((Resource.success(response.data)))
            }.suspendOnError {
                when(statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.error("InternalServerError", null))
                    }
                    StatusCode.BadGateway -> {
                        emit(Resource.error("BadGateway", null))
                    }
                    else -> {
                        emit(Resource.error("Error: $statusCode", null))
                    }
                }
            }.suspendOnException {
                emit(Resource.error(exception.toString(), null))
            }
        }
    }

    override suspend fun cancelBooking(
        userId: String,
        bookingId: Int, reason: String
    ): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading())
            service.cancelBooking(
                userId,
                bookingId, reason
            ).suspendOnSuccess {
                val response = data
                if (response.success == true) {
                    // Callers receive true rather than the body's data.
                    emit((Resource.success(true)))
                } else {
                    emit((Resource.error(response.error?.message ?: "", null)))
                }
            }.suspendOnError {
                when(statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.error("InternalServerError", null))
                    }
                    StatusCode.BadGateway -> {
                        emit(Resource.error("BadGateway", null))
                    }
                    else -> {
                        emit(Resource.error("Error: $statusCode", null))
                    }
                }
            }.suspendOnException {
                emit(Resource.error(exception.toString(), null))
            }
        }
    }
}
