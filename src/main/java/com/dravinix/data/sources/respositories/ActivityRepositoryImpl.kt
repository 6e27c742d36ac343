/*
 * Wraps three remote activity-setting calls (mind goal, steps goal, ring visibility) in cold flows
 * that report progress as Resource values. Each flow emits loading, calls the remote source once,
 * then emits success(true) or an error. The error carries the remote error message, or a fixed
 * text when that message is null. An exception from the remote call is printed and turned into the
 * same fallback error, so collectors receive an error value rather than the exception. Nothing
 * runs until the flow is collected, and each collection repeats the remote call.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.activity.ActivityDataRemoteRepository
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.repositories.ActivityRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ActivityRepositoryImpl(
    private val remote: ActivityDataRemoteRepository
): ActivityRepository {

    override suspend fun editMindGoal(goal: Int, tzOffset: Long): Flow<Resource<Boolean>> =
        flow {
            // Loading is emitted first, so a collector sees either loading then success or loading
            // then error.
            emit(Resource.loading())

            try {
                val result = remote.editMindGoal(goal, tzOffset)

                if (result.success) {
                    emit(Resource.success(true))

                } else {
                    // result.error is read only when success is false.
                    emit(Resource.error(result.error.message ?: "Error editing mind goal", null))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error("Error editing mind goal", null))
            }
        }

    override suspend fun editStepsGoal(goal: Int, tzOffset: Long): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.loading())

            try {
                val result = remote.editStepsGoal(goal, tzOffset)

                if (result.success) {
                    emit(Resource.success(true))

                } else {
                    emit(Resource.error(result.error.message ?: "Error editing steps goal", null))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error("Error editing steps goal", null))
            }
        }

    override suspend fun changeRingSettings(
        showInHome: Boolean,
        tzOffset: Long
    ): Flow<Resource<Boolean>> = flow {
        emit(Resource.loading())

        try {
            val result = remote.changeRingSettings(showInHome, tzOffset)

            if (result.success) {
                emit(Resource.success(true))

            } else {
                emit(Resource.error(result.error.message ?: "Error changing ring settings", null))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            emit(Resource.error("Error changing ring settings", null))
        }
    }
}
