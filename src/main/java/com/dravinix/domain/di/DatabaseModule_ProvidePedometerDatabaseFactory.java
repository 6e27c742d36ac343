/*
 * Dagger factory that builds the PhoneDataCollectionDatabase from a Context through
 * DatabaseModule's providePedometerDatabase. It holds no instance itself, so every get calls the
 * module again unless the graph wraps this factory in a scoped provider.
 */
package com.dravinix.domain.di;

import android.content.Context;

import com.dravinix.domain.database.PhoneDataCollectionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePedometerDatabaseFactory implements Factory<PhoneDataCollectionDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidePedometerDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneDataCollectionDatabase get() {
    // The Context is resolved on each call, not at construction.
    return providePedometerDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidePedometerDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidePedometerDatabaseFactory(contextProvider);
  }

  public static PhoneDataCollectionDatabase providePedometerDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePedometerDatabase(context));
  }
}
