/*
 * Declares a service type with no endpoints, so it offers nothing to call.
 */
package com.dravinix.data.sources.services

interface HomeService
