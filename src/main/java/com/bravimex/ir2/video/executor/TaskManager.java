package com.bravimex.ir2.video.executor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs background tasks by id, so the tasks of one id can be cancelled together.
 */
public final class TaskManager {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final List<Task> tasks = new ArrayList<>();

    private static class Task {
        final String id;
        final Future<?> future;

        Task(String id, Future<?> future) {
            this.id = id;
            this.future = future;
        }
    }

    public static synchronized void execute(String id, Runnable runnable) {
        tasks.add(new Task(id, executor.submit(runnable)));
    }

    public static synchronized void cancel(String id, boolean mayInterruptIfRunning) {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            Task task = tasks.get(i);
            if (task.id.equals(id)) {
                task.future.cancel(mayInterruptIfRunning);
                tasks.remove(i);
            }
        }
    }
}
