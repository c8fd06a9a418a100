package appupdate;

/**
 * Which update flow a result's intent is asked for: 1 immediate, 0 flexible.
 */
public final class ResolutionSpec {
    public final int updateType;

    public ResolutionSpec(int updateType) {
        this.updateType = updateType;
    }

    public static ResolutionSpec defaults() {
        // The default asks for the immediate flow (1).
        return new ResolutionSpec(1);
    }
}
