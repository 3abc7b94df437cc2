package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for SearchNewsAsynCall. Every get() returns a new instance after members injection. create() wraps the given injector in a factory.
 */
public final class SearchNewsAsynCall_Factory implements Factory<SearchNewsAsynCall> {
  private final MembersInjector<SearchNewsAsynCall> searchNewsAsynCallMembersInjector;

  public SearchNewsAsynCall_Factory(MembersInjector<SearchNewsAsynCall> searchNewsAsynCallMembersInjector) {
    this.searchNewsAsynCallMembersInjector = searchNewsAsynCallMembersInjector;
  }

  @Override
  public SearchNewsAsynCall get() {
    return MembersInjectors.injectMembers(searchNewsAsynCallMembersInjector, new SearchNewsAsynCall());
  }

  public static Factory<SearchNewsAsynCall> create(MembersInjector<SearchNewsAsynCall> searchNewsAsynCallMembersInjector) {
    return new SearchNewsAsynCall_Factory(searchNewsAsynCallMembersInjector);
  }
}
