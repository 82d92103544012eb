/*
 * Coordinates tasks through named handles: create() returns the handle stored under a name in a
 * concurrent map. Every task a handle starts is submitted to the one bounded pool built in the
 * constructor. Blocking tasks wait on the handle's monitor until inform() or their timeout, then
 * run their action. Continuous tasks rerun an action until informSign() sets the volatile flag.
 * Handles stay in the map until remove(), and shutdown() stops the pool from taking new tasks.
 */
package com.fenlenex.api.utils;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 延迟机制: named wait or notify handles whose tasks run on one shared bounded pool.
 */
public class DelayMechanism {

    private static final Logger LOGGER = LoggerFactory.getLogger(DelayMechanism.class);

    /**
     * Keyed by name; remove() only drops the entry, and tasks already submitted keep running.
     */
    private ConcurrentMap<String, Mechanism> mechanisms;
    private ExecutorService executorService;

    public interface TimeoutInfo {
        long timeout();
        void execute(Mechanism mechanism);
    }

    @FunctionalInterface
    public interface MechanismRunnable {
        void run(Mechanism mechanism) throws Exception;
    }

    /**
     * The informed flag and the monitor drive the blocking tasks, while the sign flag drives the
     * continuous ones; the two mechanisms do not affect each other.
     */
    public class Mechanism {

        private String name;
        private Object attachment;
        /**
         * Volatile because continuous loops read it on pool threads while informSign() writes it
         * without a lock.
         */
        private volatile boolean sign = false;
        // Set by inform() and taken by the next wait, so an inform that comes first is not lost.
        private boolean informed = false;

        public Mechanism(String name) {
            this.name = name;
        }

        public Object attachment() {
            return attachment;
        }

        public Mechanism attach(Object attachment) {
            this.attachment = attachment;
            return this;
        }

        /**
         * Holds a pool thread for the whole wait, and with no inform() that thread never returns.
         * Exceptions from the action are printed, not rethrown.
         */
        public Mechanism newBlockingTask(Runnable delayRunner) {
            executorService.submit(() -> {
                blocking();
                try {
                    delayRunner.run();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            });
            return this;
        }

        /**
         * After timeout milliseconds the action runs whether or not inform() came, and it receives
         * this handle.
         */
        public Mechanism newBlockingTask(MechanismRunnable delayRunner, long timeout) {
            executorService.submit(() -> {
                blocking(timeout);
                try {
                    delayRunner.run(this);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            });
            return this;
        }

        public Mechanism newBlockingTask(Runnable delayRunner, long timeout) {
            executorService.submit(() -> {
                blocking(timeout);
                try {
                    delayRunner.run();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            });
            return this;
        }

        /**
         * Loops with no pause, so it keeps one pool thread busy until informSign(); afterHook then
         * runs once if it is non-null.
         */
        public Mechanism newNonSignContinuousTask(MechanismRunnable continuousRunnable, MechanismRunnable afterHook) {
            executorService.submit(() -> {
                while (!sign) {
                    try {
                        continuousRunnable.run(this);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                if (Objects.nonNull(afterHook)) {
                    try {
                        afterHook.run(this);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            return this;
        }

        /**
         * The timeout is checked after each run, thrown or not, so one long run can overrun it;
         * timeoutInfo.execute runs once, then the loop ends.
         */
        public Mechanism newNonSignContinuousTask(TimeoutInfo timeoutInfo, MechanismRunnable continuousRunnable) {
            executorService.submit(() -> {
                long start = System.currentTimeMillis();
                while (!sign) {
                    try {
                        continuousRunnable.run(this);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (System.currentTimeMillis() - start > timeoutInfo.timeout()) {
                        timeoutInfo.execute(this);
                        break;
                    }
                }
            });
            return this;
        }

        public boolean sign() {
            return sign;
        }

        /**
         * notify wakes only one waiting task; other tasks on the same handle keep waiting. With no
         * task waiting yet, the next one to wait goes on at once.
         */
        public synchronized Mechanism inform() {
            LOGGER.debug("Inform.");
            informed = true;
            notify();
            return this;
        }

        /**
         * Does not wake blocking tasks. Nothing here resets the flag, so later continuous tasks on
         * this handle skip their action until setSign(false).
         */
        public Mechanism informSign() {
            LOGGER.debug("InformSign.");
            sign = true;
            return this;
        }

        public ExecutorService threadPool() {
            return DelayMechanism.this.threadPool();
        }

        public void remove() {
            DelayMechanism.this.remove(name);
        }

        /**
         * The loop guards against wakeups that come without inform(). An interrupt is logged, and
         * the method then returns as though informed, clearing the flag.
         */
        public synchronized void blocking() {
            try {
                while (!informed) {
                    this.wait();
                }
            } catch (InterruptedException e) {
                LOGGER.error("恶意关闭线程池");
            }
            informed = false;
        }

        /**
         * A single wait that returns on inform(), on timeout or on a spurious wakeup alike, and
         * clears informed in every case, so callers cannot tell which happened. A timeout of 0
         * waits with no limit, and a negative one throws IllegalArgumentException.
         */
        public synchronized void blocking(long timeout) {
            try {
                if (!informed) {
                    wait(timeout);
                }
            } catch (InterruptedException e) {
                LOGGER.error("恶意关闭线程池");
            }
            informed = false;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getAttachment() {
            return attachment;
        }

        public void setAttachment(Object attachment) {
            this.attachment = attachment;
        }

        public boolean isSign() {
            return sign;
        }

        public void setSign(boolean sign) {
            this.sign = sign;
        }
    }

    /**
     * executorSize must be at least 1. With 10, for example, the pool has 10 core threads, up to
     * 15 threads, a queue of 12 and a 30 s idle time for the extra threads. Once 15 tasks are
     * running and 12 are queued, the next submit throws RejectedExecutionException under
     * AbortPolicy, and waiting tasks count as running.
     */
    public DelayMechanism(int executorSize) {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        executorService = new ThreadPoolExecutor(executorSize, (int) (executorSize * 1.5), 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>((int) (executorSize * 1.2)), defaultThreadFactory, new ThreadPoolExecutor.AbortPolicy());
        mechanisms = new ConcurrentHashMap<>(executorSize * 2);
    }

    /**
     * Returns the stored handle for a known name, so repeated calls with one name share a handle.
     */
    public Mechanism create(String name) {
        if (mechanisms.containsKey(name)) {
            return mechanisms.get(name);
        }
        Mechanism mechanism = new Mechanism(name);
        mechanisms.put(name, mechanism);
        return mechanism;
    }

    /**
     * Returns null, after logging, when no handle has that name.
     */
    public Mechanism get(String name) {
        Mechanism mechanism = mechanisms.get(name);
        if (Objects.isNull(mechanism)) {
            LOGGER.info("不存在延迟器！");
        }
        return mechanism;
    }

    public void remove(String name) {
        mechanisms.remove(name);
    }

    public ExecutorService threadPool() {
        return executorService;
    }

    /**
     * shutdown() lets queued and running tasks finish without interrupting them, so a task waiting
     * in blocking() with no timeout keeps its thread.
     */
    @PreDestroy
    public void shutdown() {
        executorService.shutdown();
    }
}
