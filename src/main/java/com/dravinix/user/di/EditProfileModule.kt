/*
 * Dagger module object that declares no bindings of its own.
 */
package com.dravinix.user.di

import dagger.Module

@Module
object EditProfileModule
