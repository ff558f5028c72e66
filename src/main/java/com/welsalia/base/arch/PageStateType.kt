/*
 * States a page can show, and the kinds of list load.
 */
package com.welsalia.base.arch

enum class PageStateType {
    LOADING, CONTENT, EMPTY, ERROR
}

enum class LoadType {
    FETCH, REFRESH, LOAD_MORE
}
