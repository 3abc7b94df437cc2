/*
 * Supplies GetPersonalVideosAsynCall instances. A factory is obtained from create() with a members
 * injector, and every get() returns a newly built call that has first been passed through that
 * injector.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPersonalVideosAsynCall_Factory implements Factory<GetPersonalVideosAsynCall> {
  /**
   * Final injector used in get(), assigned only in the constructor.
   */
  private final MembersInjector<GetPersonalVideosAsynCall> getPersonalVideosAsynCallMembersInjector;

  public GetPersonalVideosAsynCall_Factory(
      MembersInjector<GetPersonalVideosAsynCall> getPersonalVideosAsynCallMembersInjector) {
    this.getPersonalVideosAsynCallMembersInjector = getPersonalVideosAsynCallMembersInjector;
  }

  @Override
  public GetPersonalVideosAsynCall get() {
    return MembersInjectors.injectMembers(
        getPersonalVideosAsynCallMembersInjector, new GetPersonalVideosAsynCall());
  }

  public static Factory<GetPersonalVideosAsynCall> create(
      MembersInjector<GetPersonalVideosAsynCall> getPersonalVideosAsynCallMembersInjector) {
    return new GetPersonalVideosAsynCall_Factory(getPersonalVideosAsynCallMembersInjector);
  }
}
