package app.shared;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the labels, values and weights that StatsArrays fixes into arrays.
 */
public final class StatsBuilder {
    /**
     * Each list is created empty with the builder and never replaced.
     */
    public final List labels = new ArrayList();
    public final List values = new ArrayList();
    public final List weights = new ArrayList();
}
