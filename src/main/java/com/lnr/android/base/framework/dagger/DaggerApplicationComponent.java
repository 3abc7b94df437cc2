package com.lnr.android.base.framework.dagger;

import android.app.Application;

import dagger.internal.Preconditions;

/**
 * Dagger implementation of ApplicationComponent: it hands out the Application bound in its
 * builder.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final Application application;

  private DaggerApplicationComponent(Builder builder) {
    this.application = builder.application;
  }

  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public Application application() {
    return application;
  }

  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public ApplicationComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
