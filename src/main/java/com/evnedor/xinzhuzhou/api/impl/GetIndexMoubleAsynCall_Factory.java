/*
 * Supplies GetIndexMoubleAsynCall instances to the injector graph. create() stores a members
 * injector, and each get() builds a new call and passes it through that injector before returning
 * it.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetIndexMoubleAsynCall_Factory implements Factory<GetIndexMoubleAsynCall> {
  /**
   * Applied to every instance get() builds, so each caller receives its own injected object.
   */
  private final MembersInjector<GetIndexMoubleAsynCall> getIndexMoubleAsynCallMembersInjector;

  public GetIndexMoubleAsynCall_Factory(
      MembersInjector<GetIndexMoubleAsynCall> getIndexMoubleAsynCallMembersInjector) {
    this.getIndexMoubleAsynCallMembersInjector = getIndexMoubleAsynCallMembersInjector;
  }

  @Override
  public GetIndexMoubleAsynCall get() {
    return MembersInjectors.injectMembers(
        getIndexMoubleAsynCallMembersInjector, new GetIndexMoubleAsynCall());
  }

  public static Factory<GetIndexMoubleAsynCall> create(
      MembersInjector<GetIndexMoubleAsynCall> getIndexMoubleAsynCallMembersInjector) {
    return new GetIndexMoubleAsynCall_Factory(getIndexMoubleAsynCallMembersInjector);
  }
}
