/*
 * Lazily builds and hands out one shared ThreadPoolExecutor.
 */
package com.weldetec.app.kuaidichacha.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池类
 *
 */
public class ThreadPool {
    /**
     * 线程池的最大并发线程数
     */
    private static final int MAX_NUM_POOL_THREADS = 8;
    private static final int MIN_NUM_POOL_THREADS = 2;
    private static final int KEEP_ALIVE_TIME = 0;
    private static final int WORK_QUEUE_CAPACITY = 2;
    
    private static ExecutorService pool;
    
    private ThreadPool() {
    }

    public static ExecutorService getInstance() {
        if (null == pool) {
            // New tasks first fill the 2 core threads, then the queue of 2, then extra threads up
            // to 8. An 11th task running at once is rejected with RejectedExecutionException, and
            // the zero keep-alive ends extra threads as soon as they are idle.
            pool = new ThreadPoolExecutor(
                    MIN_NUM_POOL_THREADS,
                    MAX_NUM_POOL_THREADS, 
                    KEEP_ALIVE_TIME,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(WORK_QUEUE_CAPACITY)
                    );
        }
        return pool;
    }
}
