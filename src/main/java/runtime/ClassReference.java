package runtime;

/**
 * A reference to a class.
 */
public final class ClassReference {
    /**
     * The Java class itself, which FactoryDefaults passes to the factory.
     */
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }
}
