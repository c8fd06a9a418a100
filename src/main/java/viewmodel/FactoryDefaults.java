package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import runtime.ClassReference;

/**
 * What a view model factory does by default.
 */
public final class FactoryDefaults {
    /** Creates the model through the factory's Java-class form. */
    public static ViewModel create(ViewModelProvider.Factory factory, ClassReference modelClass, CreationExtras extras) {
        // The two-argument create lets the factory read extras; a factory that does not override
        // it falls back to create(Class).
        return factory.create(modelClass.jClass, extras);
    }
}
