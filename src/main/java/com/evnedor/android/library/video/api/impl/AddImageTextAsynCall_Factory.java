/*
 * Dagger provider for AddImageTextAsynCall: get() constructs a fresh call each time and runs it
 * through the stored members injector, which DaggerVideoDagger supplies as a no-op, so no call
 * object is shared between requests.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory: each get() builds a new AddImageTextAsynCall and injects its members.
 */
public final class AddImageTextAsynCall_Factory implements Factory<AddImageTextAsynCall> {
  private final MembersInjector<AddImageTextAsynCall> addImageTextAsynCallMembersInjector;

  public AddImageTextAsynCall_Factory(MembersInjector<AddImageTextAsynCall> addImageTextAsynCallMembersInjector) {
    this.addImageTextAsynCallMembersInjector = addImageTextAsynCallMembersInjector;
  }

  @Override
  public AddImageTextAsynCall get() {
    // injectMembers hands back the same instance it injected.
    return MembersInjectors.injectMembers(addImageTextAsynCallMembersInjector, new AddImageTextAsynCall());
  }

  public static Factory<AddImageTextAsynCall> create(MembersInjector<AddImageTextAsynCall> addImageTextAsynCallMembersInjector) {
    return new AddImageTextAsynCall_Factory(addImageTextAsynCallMembersInjector);
  }
}
