/*
 * Supplies UpdateUserIconAsynCall objects: create wraps a members injector, and each get()
 * constructs a new call and runs that injector on it before returning it. DaggerAccountDagger
 * passes MembersInjectors.noOp(), so the provider it gives UploadHeaderPresenter's injector yields
 * plainly constructed calls.
 */
package com.evnedor.android.library.account.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for UpdateUserIconAsynCall. get() returns a new, members-injected instance every time.
 */
public final class UpdateUserIconAsynCall_Factory implements Factory<UpdateUserIconAsynCall> {
  private final MembersInjector<UpdateUserIconAsynCall> updateUserIconAsynCallMembersInjector;

  public UpdateUserIconAsynCall_Factory(
      MembersInjector<UpdateUserIconAsynCall> updateUserIconAsynCallMembersInjector) {
    this.updateUserIconAsynCallMembersInjector = updateUserIconAsynCallMembersInjector;
  }

  @Override
  public UpdateUserIconAsynCall get() {
    return MembersInjectors.injectMembers(
        updateUserIconAsynCallMembersInjector, new UpdateUserIconAsynCall());
  }

  public static Factory<UpdateUserIconAsynCall> create(
      MembersInjector<UpdateUserIconAsynCall> updateUserIconAsynCallMembersInjector) {
    return new UpdateUserIconAsynCall_Factory(updateUserIconAsynCallMembersInjector);
  }
}
