/*
 * Declares an empty repository type with no members to implement.
 */
package com.dravinix.domain.repositories

interface HomeRepository
