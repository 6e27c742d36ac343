/*
 * Dagger factory for AccelerometerDao. get asks the database provider for a
 * PhoneDataCollectionDatabase and passes it to DatabaseModule's providesAccelerometerDao,
 * repeating the lookup on every call.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.dao.AccelerometerDao;
import com.dravinix.domain.database.PhoneDataCollectionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesAccelerometerDaoFactory implements Factory<AccelerometerDao> {
  private final Provider<PhoneDataCollectionDatabase> databaseProvider;

  public DatabaseModule_ProvidesAccelerometerDaoFactory(Provider<PhoneDataCollectionDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccelerometerDao get() {
    return providesAccelerometerDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvidesAccelerometerDaoFactory create(Provider<PhoneDataCollectionDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesAccelerometerDaoFactory(databaseProvider);
  }

  public static AccelerometerDao providesAccelerometerDao(PhoneDataCollectionDatabase database) {
    // Rejects a null return from the module with NullPointerException, so callers of this method
    // never receive null from it.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providesAccelerometerDao(database));
  }
}
