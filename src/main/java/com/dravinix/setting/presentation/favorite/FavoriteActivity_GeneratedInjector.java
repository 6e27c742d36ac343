/*
 * Declares one method through which a FavoriteActivity gets its dependencies injected.
 */
package com.dravinix.setting.presentation.favorite;

public interface FavoriteActivity_GeneratedInjector {
  void injectFavoriteActivity(FavoriteActivity favoriteActivity);
}
