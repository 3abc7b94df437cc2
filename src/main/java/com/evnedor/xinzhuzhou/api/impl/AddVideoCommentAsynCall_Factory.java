/*
 * Dagger Factory for AddVideoCommentAsynCall. create() wraps the members injector, and each get()
 * builds a fresh instance with the no-argument constructor, runs the injector on it and returns
 * it, so callers never share an instance.
 */
package com.evnedor.xinzhuzhou.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddVideoCommentAsynCall_Factory implements Factory<AddVideoCommentAsynCall> {
  /**
   * Fills the instance's injectable members after construction.
   */
  private final MembersInjector<AddVideoCommentAsynCall>
      addVideoCommentAsynCallMembersInjector;

  public AddVideoCommentAsynCall_Factory(
      MembersInjector<AddVideoCommentAsynCall> addVideoCommentAsynCallMembersInjector) {
    this.addVideoCommentAsynCallMembersInjector = addVideoCommentAsynCallMembersInjector;
  }

  @Override
  public AddVideoCommentAsynCall get() {
    return MembersInjectors.injectMembers(
        addVideoCommentAsynCallMembersInjector, new AddVideoCommentAsynCall());
  }

  public static Factory<AddVideoCommentAsynCall> create(
      MembersInjector<AddVideoCommentAsynCall> addVideoCommentAsynCallMembersInjector) {
    return new AddVideoCommentAsynCall_Factory(addVideoCommentAsynCallMembersInjector);
  }
}
