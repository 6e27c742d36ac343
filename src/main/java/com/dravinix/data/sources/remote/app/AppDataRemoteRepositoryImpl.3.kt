package com.dravinix.data.sources.remote.app

import com.dravinix.data.models.eap.TimeslotsDto
import com.dravinix.data.sources.services.AppService
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.eap.EAPTherapistAndDatesAvailable
import com.dravinix.domain.models.eap.EAPTimeslot
import com.dravinix.domain.models.eap.UpcomingSessionsModel
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each method returns a cold flow: every collection calls the service again and emits loading,
 * then one success or error.
 */
class AppDataRemoteRepositoryImpl constructor(
    internal val service: AppService
) : AppDataRemoteRepository {

    override suspend fun getTherapistAndDatesAvailable(
        userId: String,
        therapistId: Int,
        tzOffset: Long
    ): Flow<Resource<EAPTherapistAndDatesAvailable?>> = flow {
        emit(Resource.loading())
        when (val response = service.getTherapistAndDatesAvailable(userId, therapistId, tzOffset)) {
            is ApiResponse.Success -> {
                emit(Resource.success(response.data.data))
            }
            is ApiResponse.Failure.Error -> {
                // Only 500 and 502 get fixed messages; any other status becomes "Error: " followed
                // by the status code.
                when (response.statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.error("InternalServerError", null))
                    }
                    StatusCode.BadGateway -> {
                        emit(Resource.error("BadGateway", null))
                    }
                    else -> {
                        val message: String = "Error: ${response.statusCode}"
                        emit(Resource.error(message, null))
                    }
                }
            }
            is ApiResponse.Failure.Exception -> {
                // Unlike the other methods, this branch sends a fixed message, so the exception
                // text never reaches the caller.
                emit(Resource.error("Exception Error", null))
            }
            else -> Unit
        }
    }

    override suspend fun getUpcomingSessions(
        userId: String,
        providerId: Int,
        tzOffset: Long
    ): Flow<Resource<UpcomingSessionsModel?>> = flow {
        emit(Resource.loading())
        when (val response = service.getUpcomingSessions(userId, providerId, tzOffset)) {
            is ApiResponse.Success -> {
                // A missing payload still counts as success and carries null; only a present DTO
                // is mapped to the domain model.
                emit(Resource.success(response.data.data?.map()))
            }
            is ApiResponse.Failure.Error -> {
                when (response.statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.error("InternalServerError", null))
                    }
                    StatusCode.BadGateway -> {
                        emit(Resource.error("BadGateway", null))
                    }
                    else -> {
                        val message: String = "Error: ${response.statusCode}"
                        emit(Resource.error(message, null))
                    }
                }
            }
            is ApiResponse.Failure.Exception -> {
                // The message is the exception's string form, so its wording depends on the thrown
                // type.
                emit(Resource.error("${response.exception}", null))
            }
            else -> Unit
        }
    }

    override suspend fun getTimeslots(
        userId: String,
        therapistId: Int,
        selectedTimeSlot: String,
        dateSelected: String,
        duration: Int?,
        timezone: String,
        tzOffset: Long
    ): Flow<Resource<List<EAPTimeslot>?>> = flow {
        emit(Resource.loading())
        // A null duration is sent as 60, so the service always receives a value.
        val durationAux: Int = duration ?: 60
        when (val response = service.getTimeslots(
            userId, therapistId, selectedTimeSlot, dateSelected, durationAux, timezone, tzOffset
        )
        ) {
            is ApiResponse.Success -> {
                val data: TimeslotsDto? = response.data.data
                // When the body has no data, this is a success with a null list, not an error.
                emit(Resource.success(data?.timeslots))
            }
            is ApiResponse.Failure.Error -> {
                when (response.statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.error("InternalServerError", null))
                    }
                    StatusCode.BadGateway -> {
                        emit(Resource.error("BadGateway", null))
                    }
                    else -> {
                        val message: String = "Error: ${response.statusCode}"
                        emit(Resource.error(message, null))
                    }
                }
            }
            is ApiResponse.Failure.Exception -> {
                emit(Resource.error("${response.exception}", null))
            }
            else -> Unit
        }
    }

}
