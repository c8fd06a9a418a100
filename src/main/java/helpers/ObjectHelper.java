package helpers;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Two helpers merged by the shrinker. Built on an object, it describes that object as
 * "Name{field=value, ...}" (add, toString); built on a context, it supplies the ad request cache's
 * folder (get).
 */
public final class ObjectHelper implements Supplier<File> {
    public final Object target;
    public final ArrayList<String> fields = new ArrayList<>();

    public ObjectHelper(Object target) {
        this.target = target;
    }

    public ObjectHelper add(Object value, String name) {
        // Fields print in the order they are added, and a null value prints as "null".
        this.fields.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        // Example: two adds give "Foo{a=1, b=2}", and no adds give "Foo{}".
        return this.target.getClass().getSimpleName() + "{" + String.join(", ", this.fields) + "}";
    }

    @Override
    public File get() {
        // Valid only when built on a Context; otherwise this cast throws ClassCastException.
        return new File(((Context) this.target).getCacheDir(), "admob_volley");
    }
}
