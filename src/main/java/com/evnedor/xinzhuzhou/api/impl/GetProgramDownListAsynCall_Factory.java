/*
 * Supplies GetProgramDownListAsynCall instances. create() stores the members injector, and every
 * get() builds a new call, passes it through that injector and returns the same object.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetProgramDownListAsynCall_Factory implements Factory<GetProgramDownListAsynCall> {
  /**
   * The injector reused for each get(); assigned once in the constructor.
   */
  private final MembersInjector<GetProgramDownListAsynCall> getProgramDownListAsynCallMembersInjector;

  public GetProgramDownListAsynCall_Factory(
      MembersInjector<GetProgramDownListAsynCall> getProgramDownListAsynCallMembersInjector) {
    this.getProgramDownListAsynCallMembersInjector = getProgramDownListAsynCallMembersInjector;
  }

  @Override
  public GetProgramDownListAsynCall get() {
    return MembersInjectors.injectMembers(
        getProgramDownListAsynCallMembersInjector, new GetProgramDownListAsynCall());
  }

  public static Factory<GetProgramDownListAsynCall> create(
      MembersInjector<GetProgramDownListAsynCall> getProgramDownListAsynCallMembersInjector) {
    return new GetProgramDownListAsynCall_Factory(getProgramDownListAsynCallMembersInjector);
  }
}
