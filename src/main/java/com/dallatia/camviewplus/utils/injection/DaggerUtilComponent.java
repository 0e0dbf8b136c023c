/*
 * The component keeps only the module given to its builder. Each provide call passes that module
 * to a factory's static proxy, so every call reaches the module anew and nothing is cached here.
 */
package com.dallatia.camviewplus.utils.injection;

import com.dallatia.camviewplus.utils.FishEyeUtil;
import com.dallatia.camviewplus.utils.SnapShotUtil;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import dagger.internal.Preconditions;

public final class DaggerUtilComponent implements UtilComponent {
  private UtilModule utilModule;

  private DaggerUtilComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.utilModule = builder.utilModule;
  }

  @Override
  public SnapShotUtil provideSnapShotUtil() {
    return UtilModule_ProvideSnapShotUtilFactory.proxyProvideSnapShotUtil(utilModule);
  }

  @Override
  public FishEyeUtil provideFishEyeUtil() {
    return UtilModule_ProvideFishEyeUtilFactory.proxyProvideFishEyeUtil(utilModule);
  }

  @Override
  public StreamTypeUtil provideStreamTypeUtil() {
    return UtilModule_ProvideStreamTypeUtilFactory.proxyProvideStreamTypeUtil(utilModule);
  }

  public static final class Builder {
    private UtilModule utilModule;

    private Builder() {}

    public UtilComponent build() {
      // The setter rejects null through checkNotNull, so this only fails when utilModule was never
      // called.
      if (utilModule == null) {
        throw new IllegalStateException(UtilModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUtilComponent(this);
    }

    /**
     * Returns the same builder so calls chain into build().
     */
    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }
  }
}
