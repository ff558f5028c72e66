package com.pellalor.qycc.data.entity

import java.io.Serializable

/**
 * 首页知识连接
 */
data class HomeKnowledgeEntity(
    val id: Long,//id
    val img: Int,//图片资源
    val title: String,//名称
    val desc: String//描述
) : Serializable
