package background;

/**
 * Work to run off the main thread; kind tells the tasks apart.
 */
public abstract class BackgroundTask implements Runnable {
    public final int kind;

    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    public abstract void execute();

    @Override
    public final void run() {
        // run is final, so every task goes through execute.
        execute();
    }
}
