/*
 * Runs tasks on workers. schedule makes a fresh worker for each call, wraps the task in a
 * ScheduledRunnable tied to that worker and hands it over with the delay. It returns the wrapper
 * as the handle. When the task ends, even by throwing, the wrapper disposes its worker, so a
 * worker made by schedule lives for one task.
 */
package rx.core;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import rx.core.disposables.Disposable;
import rx.core.internal.schedulers.ExecutorWorker;

public abstract class Scheduler {

    public abstract Worker createWorker();

    public Disposable scheduleDirect(Runnable run) {
        // A delay of zero nanoseconds asks the worker to run the task as soon as it can.
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        Worker w = createWorker();
        Objects.requireNonNull(run, "run is null");
        ScheduledRunnable sr = new ScheduledRunnable(run, w);
        w.schedule(sr, delay, unit);
        return sr;
    }

    static {
        // The property is read, but the computed value is not kept.
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public static abstract class Worker implements Disposable {
        public abstract Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit);
    }

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public final Runnable runnable;
        /**
         * Set only while run is executing, so dispose can tell whether it is being called from
         * inside the task itself.
         */
        public Thread runner;
        public final Worker worker;

        public ScheduledRunnable(Runnable runnable2, Worker worker2) {
            this.runnable = runnable2;
            this.worker = worker2;
        }

        @Override
        public void run() {
            this.runner = Thread.currentThread();
            try {
                this.runnable.run();
            } finally {
                // Runs while runner still names this thread, so an ExecutorWorker takes the
                // shutdown branch in dispose and not worker.dispose.
                dispose();
                this.runner = null;
            }
        }

        @Override
        public void dispose() {
            // From its own task, an executor worker only shuts its executor down once.
            if (this.runner == Thread.currentThread() && (this.worker instanceof ExecutorWorker)) {
                ExecutorWorker ew = (ExecutorWorker) this.worker;
                if (!ew.disposed) {
                    ew.disposed = true;
                    ew.executor.shutdown();
                    return;
                }
                return;
            }
            this.worker.dispose();
        }
    }
}
