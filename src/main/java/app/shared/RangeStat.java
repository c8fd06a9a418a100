/*
 * Immutable value holding a name, a min and max bound, a percent and a count, with equals,
 * hashCode and toString built from all five fields.
 */
package app.shared;

import java.util.Arrays;

import helpers.ObjectHelper;
import objects.ObjectChecks;

public final class RangeStat {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public RangeStat(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RangeStat)) {
            return false;
        }
        RangeStat other = (RangeStat) obj;
        // Bounds use == while percent uses Double.compare. So two NaN percents are equal, and 0.0
        // and -0.0 percents differ. NaN bounds never match, and 0.0 equals -0.0 as a bound. The
        // name is compared through ObjectChecks.equal.
        return ObjectChecks.equal(this.name, other.name) && this.maxBound == other.maxBound && this.minBound == other.minBound && this.count == other.count && Double.compare(this.percent, other.percent) == 0;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        Double d = this.maxBound;
        Double d2 = this.minBound;
        Double d3 = this.percent;
        Integer num = this.count;
        // Hashes the fields in the order name, max, min, percent, count; boxing the doubles
        // applies Double.hashCode.
        return Arrays.hashCode(new Object[]{str, d, d2, d3, num});
    }

    @Override
    public final String toString() {
        ObjectHelper helper = new ObjectHelper(this);
        helper.add(this.name, "name");
        helper.add(this.minBound, "minBound");
        helper.add(this.maxBound, "maxBound");
        helper.add(this.percent, "percent");
        helper.add(this.count, "count");
        return helper.toString();
    }
}
