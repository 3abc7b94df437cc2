/*
 * Dagger provider for GetImageTextListAsynCall: each get() makes a new call and runs the members
 * injector given to create() on it; DaggerVideoDagger passes a no-op injector, so the image-text
 * presenter gets a separate, uninjected call per request.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory: each get() builds a new GetImageTextListAsynCall and injects its members.
 */
public final class GetImageTextListAsynCall_Factory implements Factory<GetImageTextListAsynCall> {
  private final MembersInjector<GetImageTextListAsynCall> getImageTextListAsynCallMembersInjector;

  public GetImageTextListAsynCall_Factory(MembersInjector<GetImageTextListAsynCall> getImageTextListAsynCallMembersInjector) {
    this.getImageTextListAsynCallMembersInjector = getImageTextListAsynCallMembersInjector;
  }

  @Override
  public GetImageTextListAsynCall get() {
    // injectMembers returns its second argument after injecting it.
    return MembersInjectors.injectMembers(getImageTextListAsynCallMembersInjector, new GetImageTextListAsynCall());
  }

  public static Factory<GetImageTextListAsynCall> create(MembersInjector<GetImageTextListAsynCall> getImageTextListAsynCallMembersInjector) {
    return new GetImageTextListAsynCall_Factory(getImageTextListAsynCallMembersInjector);
  }
}
