/*
 * Lists four layout kinds: activity, fragment, dialog and recycleViewAdapter.
 */
package com.pellalor.qycc.codegenerator

enum class LayoutType{activity,fragment,dialog,recycleViewAdapter}
