// Stand-in for the ByteDance PAI SDK side information passed with an answer (response headers).
package com.bytedance.sdk.pai.model

class PAIOthers(val headers: Map<String, String>)
