package com.fenlenex.api.utils;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DelayMechanismTest {

    private final DelayMechanism delayMechanism = new DelayMechanism(4);

    @AfterEach
    void shutdown() {
        delayMechanism.shutdown();
    }

    @Test
    void blockingTaskRunsAfterInformOrTimeout() throws InterruptedException {
        CountDownLatch informed = new CountDownLatch(1);
        DelayMechanism.Mechanism mechanism = delayMechanism.create("informed")
                .newBlockingTask(informed::countDown, 60_000);
        long start = System.currentTimeMillis();
        // inform() wakes only a task already waiting, so it is repeated until the task has run.
        while (!informed.await(50, TimeUnit.MILLISECONDS) && System.currentTimeMillis() - start < 10_000) {
            mechanism.inform();
        }
        assertTrue(informed.getCount() == 0);

        CountDownLatch timedOut = new CountDownLatch(1);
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
        mechanism.informSign();
        assertTrue(after.await(10, TimeUnit.SECONDS));
    }
}
