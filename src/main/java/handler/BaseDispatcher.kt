package handler

import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * @description 基于 Handler 的调度器基类
 * */
sealed class BaseDispatcher : MainCoroutineDispatcher()
