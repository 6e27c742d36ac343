/*
 * Dagger factory for SleepClassifyEventDao. get takes the database from its provider and hands it
 * to DatabaseModule's provideSleepClassifyEventDao, keeping no result between calls. The static
 * create and provide methods let callers build the factory, or skip it and call the provision
 * directly.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.dao.SleepClassifyEventDao;
import com.dravinix.domain.database.PhoneDataCollectionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSleepClassifyEventDaoFactory implements Factory<SleepClassifyEventDao> {
  private final Provider<PhoneDataCollectionDatabase> databaseProvider;

  public DatabaseModule_ProvideSleepClassifyEventDaoFactory(Provider<PhoneDataCollectionDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SleepClassifyEventDao get() {
    return provideSleepClassifyEventDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideSleepClassifyEventDaoFactory create(Provider<PhoneDataCollectionDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSleepClassifyEventDaoFactory(databaseProvider);
  }

  public static SleepClassifyEventDao provideSleepClassifyEventDao(PhoneDataCollectionDatabase database) {
    // checkNotNullFromProvides turns a null DAO into a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSleepClassifyEventDao(database));
  }
}
