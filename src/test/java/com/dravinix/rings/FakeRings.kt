package com.dravinix.rings

import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.circles.CirclePostModel
import com.dravinix.domain.models.rings.ActivityHistoryModel
import com.dravinix.domain.models.rings.RingsModel
import com.dravinix.domain.repositories.ActivityRepository
import com.dravinix.domain.repositories.RingsRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The rings and activity backend as the rings screens see it: each answer is set by the test, and
 * every call is recorded with its arguments.
 */
class FakeRings : RingsRepository, ActivityRepository {
    val calls = mutableListOf<String>()
    var rings: RingsModel? = RingsModel()
    var posts: Pair<List<CirclePostModel>, PaginationModel>? = emptyList<CirclePostModel>() to PaginationModel()
    var answer: Resource<Boolean> = Resource.success(true)
    var activities = emptyList<ActivityHistoryModel>()

    override suspend fun getDailyRing(startDate: String, endDate: String, userId: String, tzOffset: Long): RingsModel {
        calls += "rings $startDate $endDate"
        return rings ?: throw IllegalStateException("offline")
    }

    override suspend fun getRecentActivityData(startDate: String, endDate: String, userId: String, tzOffset: Long): List<ActivityHistoryModel> {
        calls += "activities $startDate $endDate"
        return activities
    }

    override suspend fun getMyPosts(queries: Map<String, Any?>): Pair<List<CirclePostModel>, PaginationModel> {
        calls += "posts ${queries["start_date"]} ${queries["end_date"]}"
        return posts ?: throw IllegalStateException("offline")
    }

    private fun answer(call: String): Flow<Resource<Boolean>> {
        calls += call
        return flowOf(Resource.loading(), answer)
    }

    override suspend fun changeRingSettings(showInHome: Boolean, tzOffset: Long) = answer("show $showInHome")
    override suspend fun editMindGoal(goal: Int, tzOffset: Long) = answer("mind $goal")
    override suspend fun editStepsGoal(goal: Int, tzOffset: Long) = answer("steps $goal")
}

/**
 * An interface of which the test uses [answers] only (a suspend member answers at once; a function
 * answers what it gives at the call); each call goes into [calls] with its arguments but the
 * continuation.
 */
inline fun <reified T> only(vararg answers: Pair<String, Any?>, calls: MutableList<String> = mutableListOf()): T =
    only(T::class.java, answers.toMap(), calls)

@Suppress("UNCHECKED_CAST")
fun <T> only(type: Class<T>, answers: Map<String, Any?>, calls: MutableList<String>): T =
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        calls += (listOf(method.name) + args.orEmpty().dropLast(1)).joinToString(" ")
        answers.getOrElse(method.name) { throw UnsupportedOperationException(method.name) }
            .let { if (it is Function0<*>) it() else it }
    } as T
