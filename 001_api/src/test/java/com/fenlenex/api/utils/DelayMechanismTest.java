/*
 * Exercises DelayMechanism tasks made through create(name): blocking tasks that run once inform()
 * or a timeout releases them, and continuous tasks that repeat until informSign() and then run an
 * after-hook. Every wait is a CountDownLatch with a ten-second limit, so a task that never runs
 * fails the test instead of hanging it.
 */
package com.fenlenex.api.utils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DelayMechanismTest {

    private final DelayMechanism delayMechanism = new DelayMechanism(4);

    /**
     * Shuts the mechanism down after each test so that nothing it started carries over.
     */
    @AfterEach
    void shutdown() {
        delayMechanism.shutdown();
    }

    @Test
    void blockingTaskRunsAfterInformOrTimeout() throws InterruptedException {
        // An inform() that comes before the task waits is kept for it.
        CountDownLatch informed = new CountDownLatch(2);
        delayMechanism.create("informed").inform().newBlockingTask(informed::countDown, 60_000);
        delayMechanism.create("no timeout").inform().newBlockingTask(informed::countDown);
        assertTrue(informed.await(10, TimeUnit.SECONDS));

        CountDownLatch timedOut = new CountDownLatch(1);
        // Nothing calls inform() here, so only the timeout of 100 can release the task.
        delayMechanism.create("timeout").newBlockingTask(m -> timedOut.countDown(), 100);
        assertTrue(timedOut.await(10, TimeUnit.SECONDS));
    }

    @Test
    void continuousTaskStopsAfterInformSignAndRunsAfterHook() throws InterruptedException {
        CountDownLatch running = new CountDownLatch(1);
        CountDownLatch after = new CountDownLatch(1);
        DelayMechanism.Mechanism mechanism = delayMechanism.create("loop")
                .newNonSignContinuousTask(m -> running.countDown(), m -> after.countDown());
        assertTrue(running.await(10, TimeUnit.SECONDS));
        // Stopping the loop is what lets the after-hook run.
        mechanism.informSign();
        assertTrue(after.await(10, TimeUnit.SECONDS));
    }

    @Test
    void continuousTaskTimesOutEvenWhenEveryRunThrows() throws InterruptedException {
        CountDownLatch timedOut = new CountDownLatch(1);
        DelayMechanism.Mechanism mechanism = delayMechanism.create("failing").newNonSignContinuousTask(
                new DelayMechanism.TimeoutInfo() {
                    public long timeout() {
                        return 30;
                    }

                    public void execute(DelayMechanism.Mechanism m) {
                        timedOut.countDown();
                    }
                }, m -> {
                    // Every run sleeps 20 and throws, so the timeout of 30 must still fire while
                    // every run fails.
                    Thread.sleep(20);
                    throw new IllegalStateException("connection lost");
                });
        try {
            assertTrue(timedOut.await(10, TimeUnit.SECONDS));
        } finally {
            // Stops the loop even when the assertion fails.
            mechanism.informSign();
        }
    }
}
