// Stand-in for TopOn's ad error.
package com.anythink.core.api

data class AdError(val desc: String)
