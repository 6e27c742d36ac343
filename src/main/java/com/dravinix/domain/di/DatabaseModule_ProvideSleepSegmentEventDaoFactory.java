/*
 * Dagger factory for SleepSegmentEventDao, built from the PhoneDataCollectionDatabase its provider
 * returns. get resolves the database on every call and routes it through the static
 * provideSleepSegmentEventDao. Both this factory and direct callers use that method, so the null
 * check applies either way.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.dao.SleepSegmentEventDao;
import com.dravinix.domain.database.PhoneDataCollectionDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSleepSegmentEventDaoFactory implements Factory<SleepSegmentEventDao> {
  private final Provider<PhoneDataCollectionDatabase> databaseProvider;

  public DatabaseModule_ProvideSleepSegmentEventDaoFactory(Provider<PhoneDataCollectionDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SleepSegmentEventDao get() {
    // No caching: each call repeats the provider lookup and the module call.
    return provideSleepSegmentEventDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideSleepSegmentEventDaoFactory create(Provider<PhoneDataCollectionDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSleepSegmentEventDaoFactory(databaseProvider);
  }

  public static SleepSegmentEventDao provideSleepSegmentEventDao(PhoneDataCollectionDatabase database) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSleepSegmentEventDao(database));
  }
}
