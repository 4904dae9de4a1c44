package w5;

import task.AsyncTaskHelper;

/**
 * A piece of work that can be started again and again: each execute runs it once more on a
 * background thread. Its result goes to whatever callback the work itself reports to.
 */
public class ResultFutureTask<T> {
    private final Runnable runnable;

    public ResultFutureTask(Runnable runnable) {
        this.runnable = runnable;
    }

    public void execute() {
        AsyncTaskHelper.execute(runnable);
    }
}
