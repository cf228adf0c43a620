/*
 * Wraps a single object in value and tags it with an integer kind, so one holder type can serve as
 * the callback, adapter or writer for many unrelated interfaces. Each method casts value to the
 * one type it needs, so a holder supports only the methods that match what it was built with; any
 * other call fails with a ClassCastException. The constructors fix both fields. The method groups
 * cover a protobuf field writer, choosing a font and creating a Typeface, the action bar's
 * navigation icon and description, a stored URI with its timestamp, and listener or Binder
 * plumbing. Only get() and toString() read kind.
 */
package app.util;

import a1.f_2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e4_2;
import androidx.datastore.preferences.protobuf.h0_2;
import androidx.datastore.preferences.protobuf.k_2;
import androidx.datastore.preferences.protobuf.l1_2;
import androidx.datastore.preferences.protobuf.r_2;

import b1.h_2;
import b1.n_2;

import com.WelnoVex.phasmophobiaevidencepicker.R;
import com.google.android.gms.internal.ads.ba_2;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;

import d8.o_2;

import f.m0_2;
import f.x_2;
import f.z0_2;

import h6.i_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import t6.d0_2;
import t6.z_2;

import v6.m1_2;
import v6.s2_2;
import v6.v0_2;
import v6.w1_2;
import v6.x1_2;

import y6.p_2;

public class ProxyHolder implements f.c_2,
        androidx.appcompat.widget.c1_2,
        c5.b_2,
        com.google.android.gms.internal.ads.c11,
        g6.j_2,
        y6.a_2,
        n8.g_2,
        n8.c_2,
        v6.w3_2,
        g7.a_2,
        k.m_2,
        m8.c_2,
        ab.a_2 {

    /**
     * Process-wide holder reference; volatile makes a write to it visible to other threads without
     * extra locking.
     */
    public static volatile ProxyHolder instance;

    /**
     * Chooses a branch only in get() and toString(); every other method ignores it and relies on
     * value having the expected type.
     */
    public int kind;
    /**
     * The wrapped object; each method casts it to its own type, so its runtime class decides which
     * methods can work.
     */
    public Object value;


    public ProxyHolder(int i, Object value) {
        kind = i;
        this.value = value;
    }

    /**
     * Picks the candidate whose weight and italic flag are closest to the requested style.
     */
    public static Object selectBest(Object[] candidates, int style, b1.n_2 matcher) {
        // The score is twice the distance between the matcher's int and the target, plus 1 when
        // the matcher's boolean differs from the requested flag. For style 3 the target is 700
        // with the flag true. A candidate giving (400, true) scores 600 and one giving (700,
        // false) scores 1, so the second wins. Because the comparison is strict, the first of
        // several equal scores is kept. An empty array returns null.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean wantItalic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            int score = (Math.abs(matcher.a(candidate) - targetWeight) * 2) + (matcher.h(candidate) == wantItalic ? 0 : 1);
            // Doubling the distance keeps a one-point flag mismatch from outweighing any nonzero
            // difference in the int.
            if (best == null || bestScore > score) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    /**
     * The typed writers below need value to be an r_2; the constructor that takes r_2 is the one
     * that sets it up that way.
     */
    public final void writeBool(int fieldNumber, boolean flag) throws IOException {
        ((r_2) value).G(fieldNumber, flag);
    }

    public final void writeBytes(int fieldNumber, k_2 bytes) throws IOException {
        ((r_2) value).I(fieldNumber, bytes);
    }

    /**
     * Sends the raw IEEE bits of the double through the same 64-bit call as writeFixed64, so NaN
     * payloads survive unchanged.
     */
    public final void writeDouble(double number, int fieldNumber) throws IOException {
        r_2 output = (r_2) value;
        output.M(fieldNumber, Double.doubleToRawLongBits(number));
    }

    public final void writeEnum(int fieldNumber, int number) throws IOException {
        ((r_2) value).O(fieldNumber, number);
    }

    public final void writeFixed32(int fieldNumber, int number) throws IOException {
        ((r_2) value).K(fieldNumber, number);
    }

    public final void writeFixed64(int fieldNumber, long number) throws IOException {
        ((r_2) value).M(fieldNumber, number);
    }

    /**
     * Uses the same path as writeFixed32, passing the float's raw 32-bit pattern.
     */
    public final void writeFloat(int fieldNumber, float number) throws IOException {
        r_2 output = (r_2) value;
        output.K(fieldNumber, Float.floatToRawIntBits(number));
    }

    /**
     * Wraps the nested message in wire types 3 and 4, the protobuf start-group and end-group
     * markers. The body is written through output.c, which the r_2 constructor set to this holder,
     * so nested fields come back through these same methods.
     */
    public final void writeGroup(int fieldNumber, l1_2 schema, Object message) throws IOException {
        r_2 output = (r_2) value;
        androidx.datastore.preferences.protobuf.b_2 groupMessage = (androidx.datastore.preferences.protobuf.b_2) message;
        output.U(fieldNumber, 3);
        schema.i(groupMessage, output.c);
        output.U(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int number) throws IOException {
        ((r_2) value).O(fieldNumber, number);
    }

    public final void writeInt64(int fieldNumber, long number) throws IOException {
        ((r_2) value).X(fieldNumber, number);
    }

    public final void writeMessage(int fieldNumber, l1_2 schema, Object message) throws IOException {
        ((r_2) value).Q(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) message, schema);
    }

    public final void writeSFixed32(int fieldNumber, int number) throws IOException {
        ((r_2) value).K(fieldNumber, number);
    }

    public final void writeSFixed64(int fieldNumber, long number) throws IOException {
        ((r_2) value).M(fieldNumber, number);
    }

    /** Zigzag-encodes the value before writing it as a varint. */
    public final void writeSInt32(int fieldNumber, int number) throws IOException {
        ((r_2) value).V(fieldNumber, number >> 31 ^ number << 1);
    }

    /** Zigzag-encodes the value before writing it as a varint. */
    public final void writeSInt64(int fieldNumber, long number) throws IOException {
        ((r_2) value).X(fieldNumber, number >> 63 ^ number << 1);
    }

    /**
     * Passes the int on unchanged, whereas writeSInt32 zigzags it first so that small negatives
     * stay short. Worked example: -1 becomes 1, 1 becomes 2 and -2 becomes 3.
     */
    public final void writeUInt32(int fieldNumber, int number) throws IOException {
        ((r_2) value).V(fieldNumber, number);
    }

    public final void writeUInt64(int fieldNumber, long number) throws IOException {
        ((r_2) value).X(fieldNumber, number);
    }

    /**
     * Builds a URI from the bundle's entries and stores it together with the current time.
     */
    public final void storeBundleUri(Bundle bundle, String path) {
        // Both calls on the worker run before the early return, so they happen even when d()
        // reports true and nothing is stored.
        w1_2 worker = ((x1_2) value).A;
        x1_2.h(worker);
        worker.e();
        if (((x1_2) value).d()) {
            return;
        }
        String uri = null;
        // An empty bundle leaves uri null, and the isEmpty check below then ends the call without
        // touching the stored values. With path "" and the bundle {a:"b"}, the result is
        // "auto?a=b".
        if (!bundle.isEmpty()) {
            if (true == path.isEmpty()) {
                path = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            uri = builder.build().toString();
        }
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        // The URI is stored first and the current time second; hasStoredTimestamp and
        // isStoredTimestampStale read only the time.
        m1_2 prefs = ((x1_2) value).y;
        x1_2.f(prefs);
        prefs.L.b(uri);
        m1_2 timePrefs = ((x1_2) value).y;
        x1_2.f(timePrefs);
        ((x1_2) value).E.getClass();
        timePrefs.M.b(System.currentTimeMillis());
    }

    public final boolean hasStoredTimestamp() {
        m1_2 prefs = ((x1_2) value).y;
        x1_2.f(prefs);
        // A stored time of 0 or less counts as never stored.
        return prefs.M.a_3() > 0L;
    }

    public final boolean isStoredTimestampStale() {
        if (!hasStoredTimestamp()) {
            return false;
        }
        ((x1_2) value).E.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        m1_2 prefs = ((x1_2) value).y;
        x1_2.f(prefs);
        // Returns false when no time was stored. Otherwise it is stale once the elapsed
        // milliseconds exceed the threshold read from x.l for v0_2.T.
        return currentTimeMillis - prefs.M.a_3() > ((x1_2) value).x.l(null, v0_2.T);
    }

    @Override
    public final o8.a_2 a_4() {
        z5.b_2 adLoader = (z5.b_2) value;
        return (o8.a_2) adLoader.Y3(adLoader.t, null, "BANNER", null, null).c.h();
    }

    /**
     * Sends the request over Binder. The parcel carries the service's interface token, then an int
     * flag (0 for a null request, 1 followed by the request's contents). It goes out as
     * transaction code 1 with flag 1, which is IBinder.FLAG_ONEWAY, and no reply parcel. The
     * parcel is recycled even if transact throws. The completion is then told a(null). Any
     * Throwable, checked ones included, is rethrown without wrapping.
     */
    @Override
    public final void b(i_2 client, Object result) {
        try {
            Parcelable request = (h6.n_2) value;
            h6.e_2 baseClient = (j6.d_2) client;
            y6.i_2 completion = (y6.i_2) result;
            ba_2 service = (j6.a_2) baseClient.p();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(service.t);
            int ignored = r6.a_2.a;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                service.s.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            completion.a(null);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void c(String origin, Bundle bundle) {
        // Only an empty or null origin is accepted; the event is then always logged under origin
        // "auto" as "_err" with the current time.
        if (!TextUtils.isEmpty(origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        s2_2 eventLogger = (s2_2) value;
        ((x1_2) eventLogger.r).E.getClass();
        eventLogger.l("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Deletes stored files that are not in the given name list and belong to another version.
     */
    @Override
    public final void d(Object result) {
        // A file survives if its name is in the list or o_2.b reports it at the current version.
        // Otherwise o_2.g is called on it.
        o_2 store = (o_2) value;
        List names = (List) result;
        int currentVersion = store.b.a();
        for (File file : (ArrayList<File>) store.e()) {
            if (!names.contains(file.getName()) && o_2.b(file, true) != currentVersion) {
                o_2.g(file);
            }
        }
    }

    /**
     * Does nothing when the delegate has no action bar. Bit 4 of the toolbar's options decides
     * whether a navigation icon shows. When the bit is clear the icon is cleared; when it is set,
     * the given icon is used, or field o when the icon is null.
     */
    @Override
    public final void e(g.j_2 icon, int i) {
        m0_2 delegate = (m0_2) value;
        delegate.D();
        z0_2 actionBar = delegate.F;
        if (actionBar != null) {
            e4_2 toolbarImpl = (e4_2) actionBar.t;
            toolbarImpl.f = icon;
            int displayHomeAsUp = toolbarImpl.b & 4;
            Toolbar toolbar = toolbarImpl.a;
            if (displayHomeAsUp == 0) {
                toolbar.setNavigationIcon((Drawable) null);
            } else {
                toolbar.setNavigationIcon(icon == null ? toolbarImpl.o : icon);
            }
            e4_2 descriptionImpl = (e4_2) actionBar.t;
            Toolbar descriptionToolbar = descriptionImpl.a;
            // A resource id of 0 clears the custom description. An empty one makes the toolbar
            // fall back to field n. This repeats the logic of j(int), so the two methods have to
            // be changed together.
            descriptionImpl.j = i == 0 ? null : descriptionToolbar.getContext().getString(i);
            if ((descriptionImpl.b & 4) != 0) {
                if (TextUtils.isEmpty(descriptionImpl.j)) {
                    descriptionToolbar.setNavigationContentDescription(descriptionImpl.n);
                } else {
                    descriptionToolbar.setNavigationContentDescription(descriptionImpl.j);
                }
            }
        }
    }

    @Override
    public void f(int i) {}

    @Override
    public final boolean g() {
        m0_2 delegate = (m0_2) value;
        delegate.D();
        z0_2 actionBar = delegate.F;
        // True only when an action bar exists and option bit 4 is set, the same bit e and j check.
        return actionBar != null && (((e4_2) actionBar.t).b & 4) != 0;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Kind 10 expects value to supply a Context; a null package name is turned into an
            // exception instead of being returned.
            case 10: {
                String packageName = ((Context) ((ab.a_2) value).get()).getPackageName();
                if (packageName == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return packageName;
            }
            // Every kind other than 10 expects a ba.a_2 and returns its c field after passing it
            // to c8.b_2.k.
            default: {
                r9.c_2 component = ((ba.a_2) value).c;
                c8.b_2.k(component);
                return component;
            }
        }
    }

    @Override
    public void h(int i) {}

    /**
     * Resolves the theme's home-as-up indicator drawable.
     */
    @Override
    public final Drawable i() {
        Context context = m();
        TypedArray array = context.obtainStyledAttributes(null, new int[]{R.attr.homeAsUpIndicator});
        int resourceId;
        Drawable drawable;
        // A nonzero resource id is resolved through hc.d_2.w; otherwise the drawable is read
        // straight from the attribute, which can be null.
        if (array.hasValue(0) && (resourceId = array.getResourceId(0, 0)) != 0) {
            drawable = hc.d_2.w(context, resourceId);
        } else {
            drawable = array.getDrawable(0);
        }
        // The TypedArray is recycled only after the drawable has been read from it.
        array.recycle();
        return drawable;
    }

    /**
     * Same description handling as the second half of e, without changing the icon.
     */
    @Override
    public final void j(int i) {
        m0_2 delegate = (m0_2) value;
        delegate.D();
        z0_2 actionBar = delegate.F;
        if (actionBar != null) {
            e4_2 toolbarImpl = (e4_2) actionBar.t;
            Toolbar toolbar = toolbarImpl.a;
            toolbarImpl.j = i == 0 ? null : toolbar.getContext().getString(i);
            if ((toolbarImpl.b & 4) != 0) {
                if (TextUtils.isEmpty(toolbarImpl.j)) {
                    toolbar.setNavigationContentDescription(toolbarImpl.n);
                } else {
                    toolbar.setNavigationContentDescription(toolbarImpl.j);
                }
            }
        }
    }

    @Override
    public final boolean k(k.o_2 menu, MenuItem menuItem) {
        NavigationView navigationView = (NavigationView) value;
        // Returns false when no listener is set on the navigation view, so the selection counts as
        // unhandled.
        return navigationView.A != null && navigationView.A.a(menuItem);
    }

    @Override
    public final void l() {
        t6.v0_2 holder = (t6.v0_2) value;
        synchronized (holder.e) {
            // The flag is cleared under the holder's lock object e, so threads that read it under
            // the same lock see the change.
            holder.g = false;
        }
    }

    @Override
    public final Context m() {
        m0_2 delegate = (m0_2) value;
        return delegate.y();
    }

    /**
     * Create a Typeface instance given a constructed family.
     */
    public Typeface createFromFontInfo(Context context, f_2 family, Resources resources,
                                       int style) {

        // Returns null at once when the family has no entries, because selectBest then gives null.
        a1.g_2 bestEntry = (a1.g_2) selectBest(family.a, style, new y8.c_2(5, this));

        if (bestEntry == null) return null;

        Typeface tf = h_2.a.s(context, resources, bestEntry.f, bestEntry.a, style);
        // Register the successfully created Typeface to the cache.
        if (tf != null) {
            // The Typeface is cached under a key built from the entry's two fields and the style;
            // the 0 argument is passed unchanged.
            String resId = h_2.b(resources, bestEntry.f, bestEntry.a, 0, style);
            h_2.b.c(resId, tf);
        }
        // Reads Typeface's hidden native_instance field by reflection. If that fails, the error is
        // logged and ptr stays 0.
        long ptr = 0;
        if (tf != null) {
            try {
                Field nativeField = Typeface.class.getDeclaredField("native_instance");
                nativeField.setAccessible(true);
                ptr = ((Number) nativeField.get(tf)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e1) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e1);
            }
        }
        // The family is recorded against the native pointer, boxed as a Long, only when one was
        // obtained. This cast needs value to be a ConcurrentHashMap, which only the kind 4 int
        // constructor creates.
        if (ptr != 0) {
            ((ConcurrentHashMap) this.value).put(ptr, family);
        }

        return tf;
    }

    @Override
    public final Object o(y6.h_2 task) {
        q6.i_2 client = (q6.i_2) value;
        // Returns the original task when task.i() is true, when the task's d flag is set, or when
        // the error is not an f6.d_2.
        if (!task.i()) {
            if (!((p_2) task).d) {
                Exception error = task.f();
                if (error instanceof f6.d_2) {
                    int statusCode = ((f6.d_2) error).r.s;
                    // Status 43000 and 15 become failed tasks with readable messages. Codes 43001
                    // to 43003 and 17 are answered by client.b.a() instead. Any other code falls
                    // through and returns the original task.
                    switch (statusCode) {
                        case 43000:
                            return d0_2.h(
                                    new Exception(
                                            "Failed to get app set ID due to an internal error. "
                                                    + "Please try again later."));
                        case 15:
                            return d0_2.h(
                                    new Exception(
                                            "The operation to get app set ID timed out. "
                                                    + "Please try again later."));
                        case 43001:
                        case 43002:
                        case 43003:
                        case 17:
                            return client.b.a();
                    }
                }
            }
        }

        return task;
    }

    @Override
    public final void p(k.o_2 menu) {}

    /**
     * Create a Typeface from the best matching entry of the given font files.
     *
     * <p> For a single font file, see {@link #createTypefaceFromStream(Context, InputStream)} or {@link
     * #createTypefaceFromResource(Context, Resources, int, String, int)}. </p>
     */
    public Typeface createTypefaceFromFonts(Context context, g1.g_2[] entries, int style) {
        // An empty array returns null before any stream is opened.
        if (entries.length < 1) return null;
        final g1.g_2 entry = findBestFont(style, entries);
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(entry.a);
            return createTypefaceFromStream(context, is);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs on success and on IOException; when openInputStream threw, the stream passed
            // here is still null.
            z_2.c(is);
        }
    }

    /**
     * Create a Typeface from a given InputStream.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        // The font bytes are copied to a temporary file because Typeface.createFromFile needs a
        // path. A null temp file, a failed copy or a RuntimeException each give null.
        final File tmpFile = z_2.q(context);
        if (tmpFile == null) return null;
        try {
            if (z_2.k(tmpFile, inputStream)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temporary file is deleted in every case, including after a Typeface has been
            // created from it.
            tmpFile.delete();
        }
    }

    /**
     * Create a Typeface from a given resource file.
     */
    public Typeface createTypefaceFromResource(Context context, Resources resources, int id,
                                               String path, int style) {
        // Works like createTypefaceFromStream, but copies the resource's bytes by id into the
        // temporary file.
        final File tmpFile = z_2.q(context);
        if (tmpFile == null) return null;
        try {
            if (z_2.j(tmpFile, resources, id)) {
                return Typeface.createFromFile(tmpFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    @Override
    public final void t(n8.f_2 listener) {
        ((m4.e_2) value).a(listener);
    }

    @Override
    public final String toString() {
        switch (kind) {
            // Kind 29 expects value to be a URL and prints it; every other kind uses Object's
            // default text.
            case 29: return ((URL) value).toString();
            default: return super.toString();
        }
    }

    public final void writeObject(Object object, Writer writer) throws IOException {
        n9.d_2 settings = (n9.d_2) value;
        // The writer is built fresh for each call from the four settings fields, so no state
        // carries over between calls.
        n9.e_2 jsonWriter = new n9.e_2(writer, settings.a, settings.b, settings.c, settings.d);
        jsonWriter.h(object);
        // The underlying Writer b is flushed only after j() runs, so output from both h and j
        // reaches it.
        jsonWriter.j();
        jsonWriter.b.flush();
    }

    /**
     * Returns the best matching {@link g1.g_2} object with binary font file.
     */
    public g1.g_2 findBestFont(int style, g1.g_2[] fonts) {
        // Scores the fonts with the same weight and flag formula that createFromFontInfo uses,
        // through a different matcher.
        return (g1.g_2) selectBest(fonts, style, new x_2(this));
    }

    public final Set asUnmodifiableSet() {
        // The lock is held only while the view is made. The returned set is a read-only view of
        // the live set, so later reads through it take no lock.
        synchronized ((Set) value) {
            return Collections.unmodifiableSet((Set) value);
        }
    }

    public final void handleUncaughtException(f5.k_2 settingsProvider, Thread thread, Throwable ex) {
        c9.n_2 controller = (c9.n_2) value;
        // Locking on the controller makes crashes from several threads run this block one at a
        // time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + ex + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG, so the message appears only when debug logging is on for this
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            p_2 task = controller.e.s(new c9.k_2(controller, currentTimeMillis, ex, thread, settingsProvider));
            try {
                // A TimeoutException from c9.z_2.a is logged as a settings timeout. Any other
                // exception is logged with its trace, and the crash handling returns normally.
                c9.z_2.a(task);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Registers the listener once; falls back to the dynamite thread if the direct call fails.
     */
    public final void registerEventListener(u8.b_2 listener) {
        g1_2 sdk = (g1_2) value;
        com.google.android.gms.internal.measurement.c1_2 wrapper;
        synchronized (sdk.e) {
            // Duplicates are found with equals against the first element of each stored pair. The
            // check and the add share one lock, so two threads cannot both register the same
            // listener.
            for (int i = 0; i < sdk.e.size(); i++) {
                if (listener.equals(((Pair) sdk.e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new com.google.android.gms.internal.measurement.c1_2(listener);
            // The pair is added before registration is tried, so a listener whose registration
            // later fails still counts as registered for the duplicate check.
            sdk.e.add(new Pair<>(listener, wrapper));
        }
        // With a non-null sdk.i the wrapper is registered directly. On any of the listed
        // exceptions, or when sdk.i is null, the work is queued through sdk.b as an r0_2 with mode
        // 2.
        if (sdk.i != null) {
            try {
                sdk.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException failure) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.b(new r0_2(sdk, wrapper, 2));
    }

    /**
     * Loads the equipment tiers described by the nested typed arrays in the resources.
     */
    public ProxyHolder(Context context) {
        // Kind 9. A null context or null resources leave value null, so callers must handle an
        // empty holder.
        kind = 9;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                TypedArray tiers = resources.obtainTypedArray(R.array.equipment_tiers_arrays);
                value = new x3.a_2[tiers.length()];
                // Each tier is a typed array. Slots 0 and 3 hold single resource ids, and slots 1,
                // 2 and 4 point to sub-arrays that are copied into fixed arrays of sizes 4, 4 and
                // 3. More entries than that throw ArrayIndexOutOfBoundsException, and fewer leave
                // zeros. Every TypedArray is recycled once it has been read.
                for (int i = 0; i < ((x3.a_2[]) value).length; i++) {
                    int[] idsAt1 = new int[4];
                    int[] idsAt2 = new int[4];
                    int[] idsAt4 = new int[3];
                    TypedArray tier = resources.obtainTypedArray(tiers.getResourceId(i, 0));
                    int idAt0 = tier.getResourceId(0, 0);
                    int idAt3 = tier.getResourceId(3, 0);
                    TypedArray list1 = resources.obtainTypedArray(tier.getResourceId(1, 0));
                    for (int j = 0; j < list1.length(); j++) {
                        idsAt1[j] = list1.getResourceId(j, 0);
                    }
                    list1.recycle();
                    TypedArray list2 = resources.obtainTypedArray(tier.getResourceId(2, 0));
                    for (int j = 0; j < list2.length(); j++) {
                        idsAt2[j] = list2.getResourceId(j, 0);
                    }
                    list2.recycle();
                    TypedArray list4 = resources.obtainTypedArray(tier.getResourceId(4, 0));
                    for (int j = 0; j < list4.length(); j++) {
                        idsAt4[j] = list4.getResourceId(j, 0);
                    }
                    list4.recycle();
                    tier.recycle();
                    // The constructor takes slot 0, slot 3, then the slot 4, 1 and 2 arrays, in
                    // that order, with the tier's index first.
                    x3.a_2 entry = new x3.a_2(i, idAt0, idAt3, idsAt4, idsAt1, idsAt2);
                    ((x3.a_2[]) value)[i] = entry;
                }
                tiers.recycle();
            }
        }
    }

    /**
     * Creates the backing store that belongs to the given kind; kind 11 starts without one.
     */
    public ProxyHolder(int i) {
        kind = i;
        switch (i) {
            case 3:
                // Kind 3 picks the vk mode from the API level: 0 on Android 9 (API 28) and up, 1
                // below.
                value = Build.VERSION.SDK_INT >= 28 ? new vk(0) : new vk(1);
                break;
            case 4:
                // Kind 4 gets the map that createFromFontInfo fills, and kind 7 gets a list.
                value = new ConcurrentHashMap<>();
                break;
            case 7:
                value = new ArrayList<>();
                break;
            // Kind 11 leaves value null. Every other kind, such as the one asUnmodifiableSet
            // needs, gets a HashSet.
            case 11:
                break;
            default:
                value = new HashSet<>();
                break;
        }
    }

    public ProxyHolder(r_2 output) {
        kind = 6;
        Charset charset = h0_2.a;
        // A null output throws NullPointerException("output") before value is set.
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.value = output;
        // The back-link lets writeGroup hand output.c, which is this holder, to the schema, so
        // nested fields are written through the same methods.
        output.c = this;
    }

    public ProxyHolder(MaterialButtonToggleGroup group) {
        // Kind 20, with the toggle group as value.
        this(20, group);
    }

    /**
     * The unchecked cast to T erases at runtime, and T is inferred as RuntimeException at the call
     * site. Any Throwable, checked or not, is therefore thrown as is. The return type only lets
     * callers write "throw rethrowUnchecked(...)" so the compiler sees the path end.
     */
    private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
