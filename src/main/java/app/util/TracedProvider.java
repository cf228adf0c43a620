/*
 * Provides a value to the container in one of two ways, chosen by type. Type 0 reads the Context
 * from the container, works out one string about the app or device, and returns it paired with the
 * tag as a TaggedValue. Any other type builds the payload component through its factory inside a
 * system trace section named by the tag.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.i4_2;

import com.google.firebase.FirebaseCommonRegistrar;

public final class TracedProvider implements w8.d_2 {
    public final int type;
    public final String tag;
    public final Object payload;

    public TracedProvider(int type, Object payload, String tag) {
        this.type = type;
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * The container is passed through unchanged, either to look up the Context or to the component
     * factory.
     */
    @Override
    public final Object k(i4_2 container) {
        switch (type) {
            case 0: {
                ValueExtractor extractor = (ValueExtractor) payload;
                Context context = (Context) container.a(Context.class);
                String extracted;
                // Cases 17 and 18 report the target and minimum SDK, 19 reports the device form
                // factor, and any other value reports the installer. Each case yields "" when the
                // information is missing.
                switch (((b0.e_2) extractor).r) {
                    case 17: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            extracted = String.valueOf(applicationInfo.targetSdkVersion);
                        } else {
                            extracted = "";
                        }
                        break;
                    }
                    case 18: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // report "".
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            extracted = String.valueOf(applicationInfo.minSdkVersion);
                        } else {
                            extracted = "";
                        }
                        break;
                    }
                    case 19: {
                        // Device form factor
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Checked in order tv, watch, auto, embedded, and the first match wins. A
                        // device that declares both television and watch is reported as "tv".
                        // Automotive is checked only from API 23 and embedded only from API 26.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            extracted = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            extracted = "watch";
                        } else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            extracted = "auto";
                        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            extracted = "embedded";
                        } else {
                            extracted = "";
                        }
                        break;
                    }
                    default: {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer, for example from a sideloaded install, gives "", and
                        // any other name goes through FirebaseCommonRegistrar.a.
                        extracted = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                    }
                }
                return new TaggedValue(this.tag, extracted);
            }
            default: {
                // Creates the component inside a trace section named by the tag.
                w8.a_2 component = (w8.a_2) this.payload;
                try {
                    Trace.beginSection(this.tag);
                    // endSection runs in finally, so the section is closed even when the factory
                    // throws.
                    return component.f.k(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
