/*
 * Copies a builder's label, value and weight lists into arrays, and starts a zeroed count per
 * value with index at 0.
 */
package app.shared;

import java.util.ArrayList;

public final class StatsArrays {

    public final String[] labels;
    public final double[] values;
    public final double[] weights;
    public final int[] counts;
    public int index;

    public StatsArrays(StatsBuilder builder) {
        ArrayList<Double> valList = (ArrayList<Double>) builder.values;
        int size1 = valList.size();
        ArrayList<String> nameList = (ArrayList<String>) builder.labels;
        // Sized by the value count. Extra labels make toArray return a larger new array, while
        // fewer labels leave trailing nulls.
        this.labels = nameList.toArray(new String[size1]);
        double[] vals = new double[size1];
        for (int i = 0; i < size1; i++) {
            vals[i] = valList.get(i).doubleValue();
        }
        this.values = vals;
        ArrayList<Double> weightList = (ArrayList<Double>) builder.weights;
        int size2 = weightList.size();
        // Weights get their own length, so weights and values may differ in size; a null entry in
        // either list throws on unboxing.
        double[] weights = new double[size2];
        for (int i = 0; i < size2; i++) {
            weights[i] = weightList.get(i).doubleValue();
        }
        this.weights = weights;
        // One count per value, each starting at 0.
        this.counts = new int[size1];
        this.index = 0;
    }
}
