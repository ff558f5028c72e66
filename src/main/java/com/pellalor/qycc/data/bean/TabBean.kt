/*
 * Groups a tab's name with its mutable AiIBean list.
 */
package com.pellalor.qycc.data.bean

import java.util.ArrayList

data class TabBean (
    var tabName:String,
    var list:ArrayList<AiIBean>
) {
    override fun toString(): String {
        // Prints the name and list joined by five dashes.
        return "$tabName-----$list"
    }
}
