/*
 * Declares a Retrofit endpoint that posts a caller-built body to the desk ticket path and decodes
 * the reply into CreateTicketModel.
 */
package com.dravinix.data.sources.services

import com.dravinix.domain.models.CreateTicketModel
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface DeskService {
    @POST("/api/v1/desk/ticket/")
    suspend fun createSendbirdTicket(@Body requestBody: RequestBody): CreateTicketModel
}
