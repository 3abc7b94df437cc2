package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for AddNewsCollectAsynCall. Every get() returns a new instance after members injection. create() wraps the given injector in a factory.
 */
public final class AddNewsCollectAsynCall_Factory implements Factory<AddNewsCollectAsynCall> {
  private final MembersInjector<AddNewsCollectAsynCall> addNewsCollectAsynCallMembersInjector;

  public AddNewsCollectAsynCall_Factory(MembersInjector<AddNewsCollectAsynCall> addNewsCollectAsynCallMembersInjector) {
    this.addNewsCollectAsynCallMembersInjector = addNewsCollectAsynCallMembersInjector;
  }

  @Override
  public AddNewsCollectAsynCall get() {
    return MembersInjectors.injectMembers(addNewsCollectAsynCallMembersInjector, new AddNewsCollectAsynCall());
  }

  public static Factory<AddNewsCollectAsynCall> create(MembersInjector<AddNewsCollectAsynCall> addNewsCollectAsynCallMembersInjector) {
    return new AddNewsCollectAsynCall_Factory(addNewsCollectAsynCallMembersInjector);
  }
}
