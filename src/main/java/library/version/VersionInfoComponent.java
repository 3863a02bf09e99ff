/*
 * Builds components for a ComponentContainer in one of two ways chosen by type. Type 0 reads a
 * platform fact picked by the target extractor's kind (target or minimum SDK, device form factor,
 * or installer package) and wraps it with name as a LibraryVersion. Any other type delegates to
 * the target Component's own factory inside a trace section labelled name.
 */
package library.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;



import extractors.PlatformExtractor;

public final class VersionInfoComponent implements ComponentFactory {
  public final int type;
  public final String name;
  public final Object target;

  /**
   * target must be a VersionExtractor that is also a PlatformExtractor when type is 0, and a
   * Component otherwise, or the casts in create() throw.
   */
  public VersionInfoComponent(int type, Object target, String name) {
    this.type = type;
    this.name = name;
    this.target = target;
  }

  @Override
  public final Object create(ComponentContainer container) {
    // type 0 reports a platform value as a library version, any other type traces a component's factory
    switch (type) {
      case 0: {
        VersionExtractor extractor = (VersionExtractor) target;
        Context context = container.get(Context.class);
        String value;
        switch (((PlatformExtractor) extractor).kind) {
          case 1: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
              value = String.valueOf(applicationInfo.targetSdkVersion);
              break;
            }
            // Missing application info yields an empty version rather than null, which
            // LibraryVersion would reject.
            value = "";
            break;
          }
          case 2: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
              value = String.valueOf(applicationInfo.minSdkVersion);
              break;
            }
            value = "";
            break;
          }
          case 3:
            // Checked in this order, so a device reporting several of these features gets the
            // first match, for example tv over watch.
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
              value = "tv";
              break;
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
              value = "watch";
              break;
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
              value = "auto";
              break;
            }
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
              value = "embedded";
              break;
            }
            value = "";
            break;
          default: {
            String installerPackageName = context.getPackageManager()
                .getInstallerPackageName(context.getPackageName());
            if (installerPackageName != null) {
              // Spaces and slashes become underscores, so "a/b c" becomes "a_b_c", keeping the
              // value free of the separators formatVersions() places.
              value = installerPackageName.replace(' ', '_').replace('/', '_');
              break;
            }
            value = "";
            break;
          }
        }
        return new LibraryVersion(name, value);
      }
      default: {
        Component component = (Component) target;
        try {
          Trace.beginSection(name);
          return component.getFactory().create(container);
        } finally {
          // Runs even when the factory throws, so each section opened above is closed.
          Trace.endSection();
        }
      }
    }
  }
}
