/*
 * Provider with two products chosen by kind: 0 builds an ItemViewModel from a settings source, and
 * any other value builds a PreferencesHolder over a private SharedPreferences file. Each get()
 * returns a new object.
 */
package unnamed;

import android.content.Context;

public final class TooltipDependencyProvider implements javax.inject.Provider {
  public final int kind;
  public final javax.inject.Provider provider;

  public TooltipDependencyProvider(javax.inject.Provider providerParam, int kind) {
    this.kind = kind;
	this.provider = providerParam;
  }

  @Override
  public final Object get() {
	  var kind = this.kind;
	  var provider = this.provider;
    switch (kind) {
      case 0:
        // For kind 0 the wrapped provider must be a ProviderWrapper2, otherwise the cast throws.
        SettingsSource2 settingsSource = (SettingsSource2) ((ProviderWrapper2)provider).get();

        return new ItemViewModel(settingsSource);
      default:

		var context = (Context) provider.get();

        context.getClass();

        PreferencesHolder holder = new PreferencesHolder();

        holder.preferences = context.getSharedPreferences("tooltip_delivery_prefs", 0);
        return holder;
    }
  }
}
