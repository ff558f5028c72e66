// Stand-in for TopOn's ad information: which placement an event is about.
package com.anythink.core.api

data class ATAdInfo(val placementId: String)
