package com.iflytek.im_gateway.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background runners of the IM library. getSingleThreadRun queues work on one shared thread, so
 * tasks run one after another in submission order; getThreadRun hands each task to a cached pool,
 * for long-running loops that must not hold up the single thread.
 */
public class ThreadUtils {

    private final ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();

    private final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    public static ThreadUtils getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final ThreadUtils instance = new ThreadUtils();
    }

    private ThreadUtils() {
    }

    public void getSingleThreadRun(final DealWithRunnable runnable) {
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                runnable.dealWithCallBack();
            }
        });
    }

    public void getThreadRun(final DealWithRunnable runnable) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                runnable.dealWithCallBack();
            }
        });
    }

    /**
     * The work to run on the background thread.
     */
    public interface DealWithRunnable {
        void dealWithCallBack();
    }
}
