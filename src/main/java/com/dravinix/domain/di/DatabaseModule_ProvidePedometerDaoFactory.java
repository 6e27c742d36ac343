/*
 * Dagger factory that obtains a PedometerDao from the PhoneDataCollectionDatabase supplied by its
 * provider, via DatabaseModule's providePedometerDao. The database is fetched anew on every get,
 * so whether instances are shared depends on how that provider is scoped.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.dao.PedometerDao;
import com.dravinix.domain.database.PhoneDataCollectionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePedometerDaoFactory implements Factory<PedometerDao> {
  private final Provider<PhoneDataCollectionDatabase> databaseProvider;

  public DatabaseModule_ProvidePedometerDaoFactory(Provider<PhoneDataCollectionDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PedometerDao get() {
    return providePedometerDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvidePedometerDaoFactory create(Provider<PhoneDataCollectionDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePedometerDaoFactory(databaseProvider);
  }

  public static PedometerDao providePedometerDao(PhoneDataCollectionDatabase database) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePedometerDao(database));
  }
}
