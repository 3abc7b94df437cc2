package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for AddShareNumAsynCall. Every get() returns a new instance after members injection. create() wraps the given injector in a factory.
 */
public final class AddShareNumAsynCall_Factory implements Factory<AddShareNumAsynCall> {
  private final MembersInjector<AddShareNumAsynCall> addShareNumAsynCallMembersInjector;

  public AddShareNumAsynCall_Factory(MembersInjector<AddShareNumAsynCall> addShareNumAsynCallMembersInjector) {
    this.addShareNumAsynCallMembersInjector = addShareNumAsynCallMembersInjector;
  }

  @Override
  public AddShareNumAsynCall get() {
    return MembersInjectors.injectMembers(addShareNumAsynCallMembersInjector, new AddShareNumAsynCall());
  }

  public static Factory<AddShareNumAsynCall> create(MembersInjector<AddShareNumAsynCall> addShareNumAsynCallMembersInjector) {
    return new AddShareNumAsynCall_Factory(addShareNumAsynCallMembersInjector);
  }
}
