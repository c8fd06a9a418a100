/*
 * Gathers the seven parts a result is built from into one immutable holder; every field is final
 * and set only by the constructor.
 */
package transport;

import providers.Dependency;
import services.SharedService;

/**
 * A result built from its four dependencies, its policy, its registry and its shared service.
 */
public final class CompositeResult {
    public final Dependency first;
    public final Dependency second;
    public final Dependency third;
    public final Dependency fourth;
    public final Policy policy;
    public final Registry registry;
    public final SharedService service;

    /**
     * Stores each argument as given, nulls included; the four Dependency slots share a type, so
     * only their position tells them apart.
     */
    public CompositeResult(Dependency first, Dependency second, Dependency third, Dependency fourth, Policy policy, Registry registry, SharedService service) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.policy = policy;
        this.registry = registry;
        this.service = service;
    }
}
