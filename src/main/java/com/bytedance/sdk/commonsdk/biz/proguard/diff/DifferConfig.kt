package com.bytedance.sdk.commonsdk.biz.proguard.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

/**
 * Carries the executor on which DiffUtil differences are computed. List updates get no executor of
 * their own here.
 */
class DifferConfig<T>(
    backgroundThreadExecutor: Executor,
    diffCallback: DiffUtil.ItemCallback<T>
) {
    /**
     * The executor for list update callbacks; always null.
     */
    val mainThreadExecutor: Executor? = null

    /**
     * The executor used for DiffUtil calculation.
     */
    val backgroundExecutor: Executor = backgroundThreadExecutor

    /**
     * Builder class for [DifferConfig].
     *
     * @param T type of items in the lists
     */
    class Builder<T>(mDiffCallback: DiffUtil.ItemCallback<*>) {
        /**
         * If non-`null`, the executor to run computations on.
         */
        var mBackgroundThreadExecutor: Executor? = null

        /**
         * The item callback used to calculate differences between items in the list.
         */
        @Suppress("UNCHECKED_CAST")
        val mDiffCallback: DiffUtil.ItemCallback<T> = mDiffCallback as DiffUtil.ItemCallback<T>

        /**
         * Shared by every Builder. Create sDiffExecutor only while holding sExecutorLock, so
         * concurrent builders reuse one executor.
         */
        companion object {
            /**
             * Default executor for DiffUtil.
             */
            var sDiffExecutor: ExecutorService? = null

            /**
             * Lock guarding creation of [sDiffExecutor].
             */
            val sExecutorLock = Object()
        }
    }

}
