/*
 * builder() returns a Builder that must receive the Application before build(); the component
 * itself holds no state and declares no bindings.
 */
package com.lnr.android.base.framework.dagger;

import android.app.Application;

import dagger.internal.Preconditions;

/**
 * Dagger implementation of ApplicationComponent; its builder requires the Application.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private DaggerApplicationComponent() {
  }

  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public ApplicationComponent build() {
      // A missing application stops build() with an IllegalStateException; the value is only
      // checked and is not passed on to the component.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent();
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
