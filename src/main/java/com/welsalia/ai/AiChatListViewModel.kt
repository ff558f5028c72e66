package com.welsalia.ai

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * Base of the view models that list the chats with each bot.
 */
abstract class AiChatListViewModel(app: Application) : BaseViewModel(app)
