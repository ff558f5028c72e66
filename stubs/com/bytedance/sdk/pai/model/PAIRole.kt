// Stand-in for the ByteDance PAI SDK message roles.
package com.bytedance.sdk.pai.model

enum class PAIRole { System, User, Assistant }
