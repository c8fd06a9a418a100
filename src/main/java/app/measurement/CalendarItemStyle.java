/*
 * One class implements several unrelated interfaces and picks its behaviour from an integer mode
 * fixed at construction. readFlag maps modes 0 to 11, plus a default, to different Boolean
 * lookups. get returns a shared value or a new holder, and create passes to createViewModel. A
 * static factory reads a style resource into insets, colors, a stroke width and a shape before
 * calling the six-argument constructor. applyInsets adds window insets to a view's relative
 * padding, and the frame methods report a fixed 0-to-1 range.
 */
package app.measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.view.View;

import com.airbnb.lottie.value.Keyframe;

import com.google.android.gms.internal.measurement.B3_2;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.C4;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.p4;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.z4_2;

import androidx.fragment.app.FragmentManager;
import fragment.FragmentViewModel;
import frames.FrameSource;
import holder.ValueHolder;
import inject.Provider;
import insets.InsetsApplier;
import layout.RelativePadding;
import model.DefaultViewModel;
import provider.SharedValues;
import resources.ResourceUtils;
import runtime.Checks;
import runtime.ClassReference;
import shape.ShapeAppearance;
import styles.StyleableAttributes;
import view.WindowInsetsValue;
import viewmodel.FactoryDefaults;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.WeakHashMap;

public class CalendarItemStyle implements ComponentStyleProvider, FrameSource,
        InsetsApplier, ViewModelProvider.Factory, Provider {
    public static CalendarItemStyle sharedInstance;
    /**
     * Read by get, readFlag and createViewModel to choose a branch; the non-int constructors fix
     * it at 24 or 26.
     */
    public final int mode;

    public CalendarItemStyle(int mode) {
        this.mode = mode;
    }

    public CalendarItemStyle(ColorStateList backgroundColor, ColorStateList textColor,
            ColorStateList strokeColor, int strokeWidth, ShapeAppearance shapeAppearance, Rect rect) {
        // Mode 24 matches no case in get, readFlag or createViewModel, so such an instance always
        // takes their default branches.
        this.mode = 24;
        com.bumptech.glide.c_2.f(rect.left);
        com.bumptech.glide.c_2.f(rect.top);
        com.bumptech.glide.c_2.f(rect.right);
        com.bumptech.glide.c_2.f(rect.bottom);
    }

    public CalendarItemStyle(FragmentManager fragmentManager2) {
        // Mode 26 likewise falls to the default branch of every mode switch in this class.
        this.mode = 26;
    }

    public static CalendarItemStyle createFromAttributes(Context context, int styleResId) {
        // The second argument is true only for a non-zero styleResId, paired with the message for
        // the zero case, and is evaluated before any attributes are read.
        com.bumptech.glide.c_2.e("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, StyleableAttributes.calendarItemStyle);
        // Indexes are not in edge order: the Rect gets left, top, right and bottom from indexes 0,
        // 2, 1 and 3, each defaulting to 0.
        int insetLeft = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int insetTop = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int insetRight = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int insetBottom = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList backgroundColor = ResourceUtils.getColorStateList(context, obtainStyledAttributes, 4);
        ColorStateList textColor = ResourceUtils.getColorStateList(context, obtainStyledAttributes, 9);
        ColorStateList strokeColor = ResourceUtils.getColorStateList(context, obtainStyledAttributes, 7);
        // Stroke width falls back to 0 pixels when index 8 is unset.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(8, 0);
        // The shape is built from the resource ids at indexes 5 and 6, each 0 when unset.
        ShapeAppearance shapeAppearance = ShapeAppearance.builder(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0)).build();
        // Recycled only after every read, since a recycled TypedArray must not be read again.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(backgroundColor, textColor, strokeColor, dimensionPixelSize, shapeAppearance, rect);
    }

    @Override
    public WindowInsetsValue applyInsets(View view, WindowInsetsValue windowInsetsValue, RelativePadding padding) {
        padding.bottom += windowInsetsValue.getBottomInset();
        int layoutDirection = view.getLayoutDirection();
        // Direction value 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = layoutDirection == 1;
        int left = windowInsetsValue.getLeftInset();
        int right = windowInsetsValue.getRightInset();
        padding.start += isRtl ? right : left;
        // In right-to-left layouts the end side is the left one.
        if (isRtl) {
            right = left;
        }
        // Example: with a left inset of 10 and a right inset of 20, LTR adds 10 to start and 20 to
        // end, while RTL adds 20 to start and 10 to end.
        padding.end += right;
        // Top padding is passed through as it was; only start, end and bottom grow.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return windowInsetsValue;
    }

    /**
     * Together with getStartFraction this reports a fixed range from 0 to 1.
     */
    @Override
    public float getEndFraction() {
        return 1.0f;
    }

    /**
     * Delegates creation for a class reference to FactoryDefaults, passing this instance as the
     * factory.
     */
    public ViewModel c(ClassReference classReference, CreationExtras extras) {
        final int mode = this.mode;
        return FactoryDefaults.create(this, classReference, extras);
    }

    /**
     * Throws for every frame position.
     */
    @Override
    public boolean isCachedAt(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getStartFraction() {
        return 0.0f;
    }

    @Override
    public Keyframe getCurrentFrame() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        switch (mode) {
            case 27:
                Checks.checkNotNullParameter(extras, "extras");
                return createViewModel(cls);
            default:
                Checks.checkNotNullParameter(extras, "extras");
                return createViewModel(cls);
        }
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 15:
                return SharedValues.instance;
            default:
                return new ValueHolder(0);
        }
    }

    @Override
    public boolean hasChangedAt(float f) {
        return false;
    }

    @Override
    public Object readFlag() {
        switch (this.mode) {
            // Before each read, the result of c.get() is cast through two types and getClass is
            // called on it. This throws if that value is null or of another type; the value itself
            // is not used.
            case 0: {
                ((p4) ((q4_2) n4_2.c.get())).getClass();
                Boolean flag = (Boolean) p4.a.a();
                // Calling getClass makes a null flag throw NullPointerException here instead of
                // being returned.
                flag.getClass();
                return flag;
            }
            case 1: {
                ((v4_2) ((w4_2) t4_2.c.get())).getClass();
                Boolean flag = (Boolean) v4_2.a.a();
                flag.getClass();
                return flag;
            }
            case 2: {
                ((W3_2) ((T3_2) U3_2.c.get())).getClass();
                Boolean flag = (Boolean) W3_2.a.a();
                flag.getClass();
                return flag;
            }
            case 3: {
                ((c4_2) ((Z3_2) a4_2.c.get())).getClass();
                Boolean flag = (Boolean) c4_2.a.a();
                flag.getClass();
                return flag;
            }
            case 4: {
                ((u4_2) ((r4_2) s4_2.c.get())).getClass();
                Boolean flag = (Boolean) u4_2.a.a();
                flag.getClass();
                return flag;
            }
            case 5: {
                ((o4_2) ((l4_2) m4_2.c.get())).getClass();
                Boolean flag = (Boolean) o4_2.a.a();
                flag.getClass();
                return flag;
            }
            case 6: {
                ((o4_2) ((l4_2) m4_2.c.get())).getClass();
                // Same source as case 5 but reads g instead of a.
                Boolean flag = (Boolean) o4_2.g.a();
                flag.getClass();
                return flag;
            }
            case 7: {
                ((t3_2) ((u3_2) r3_2.c.get())).getClass();
                Boolean flag = (Boolean) t3_2.b.a();
                flag.getClass();
                return flag;
            }
            case 8: {
                ((o4_2) ((l4_2) m4_2.c.get())).getClass();
                Boolean flag = (Boolean) o4_2.b.a();
                flag.getClass();
                return flag;
            }
            case 9: {
                ((o4_2) ((l4_2) m4_2.c.get())).getClass();
                Boolean flag = (Boolean) o4_2.d.a();
                flag.getClass();
                return flag;
            }
            case 10: {
                ((B4_2) ((C4) z4_2.c.get())).getClass();
                Boolean flag = (Boolean) B4_2.b.a();
                flag.getClass();
                return flag;
            }
            case 11: {
                ((E3_2) ((B3_2) C3_2.c.get())).getClass();
                Boolean flag = (Boolean) E3_2.b.a();
                flag.getClass();
                return flag;
            }
            // Reads E3_2.a, while case 11 reads E3_2.b from the same source.
            default: {
                ((E3_2) ((B3_2) C3_2.c.get())).getClass();
                Boolean flag = (Boolean) E3_2.a.a();
                flag.getClass();
                return flag;
            }
        }
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    /**
     * Mode 27 yields FragmentViewModel(true); any other mode yields a new DefaultViewModel,
     * whatever cls is.
     */
    public ViewModel createViewModel(Class cls) {
        switch (mode) {
            case 27:
                return new FragmentViewModel(true);
            default:
                return new DefaultViewModel();
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, so the returned info carries the signatures array;
     * an unknown package name throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
