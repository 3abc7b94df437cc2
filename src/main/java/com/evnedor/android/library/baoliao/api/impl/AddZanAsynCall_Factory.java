/*
 * Creates a new AddZanAsynCall on each get() and runs the stored members injector on it, so every
 * like request starts from its own injected instance.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies AddZanAsynCall for Dagger: a new call on every get().
 */
public final class AddZanAsynCall_Factory implements Factory<AddZanAsynCall> {
  /**
   * Kept from construction and reused for every instance get() creates.
   */
  private final MembersInjector<AddZanAsynCall> membersInjector;

  public AddZanAsynCall_Factory(MembersInjector<AddZanAsynCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AddZanAsynCall get() {
    return MembersInjectors.injectMembers(membersInjector, new AddZanAsynCall());
  }

  public static Factory<AddZanAsynCall> create(MembersInjector<AddZanAsynCall> membersInjector) {
    return new AddZanAsynCall_Factory(membersInjector);
  }
}
