package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.o1.DependencyTwo
import com.bytedance.sdk.commonsdk.biz.proguard.t1.DependencyOne
import com.pellalor.qycc.di.`AppModule1$viewModelModule$1$invoke$$inlined$viewModel$1`
import com.pellalor.qycc.viewmodel.ShowReSultViewModel
import org.koin.core.definition.Kind

class ViewModelModuleBody {
    companion object {
        val body = object : (com.bytedance.sdk.commonsdk.biz.proguard.dk.a) -> Unit {
            override fun invoke(module: com.bytedance.sdk.commonsdk.biz.proguard.dk.a) {

                //此处注入ShowReSultViewModel及两个单例
                with(module) {
                    val viewModelFactory = `AppModule1$viewModelModule$1$invoke$$inlined$viewModel$1`()
                    val viewModelOptions = this.a(false)
                    // All three definitions below share this same qualifier.
                    val scopeQualifier =  this.a

                    // Kind.Factory makes each request build a new ShowReSultViewModel, unlike the
                    // two Kind.Single definitions below.
                    val viewModelDefinition = com.bytedance.sdk.commonsdk.biz.proguard.ak.a(scopeQualifier, ShowReSultViewModel::class, viewModelFactory, Kind.Factory, emptyList(), viewModelOptions)
                    val definitions = this.d
                    com.bytedance.sdk.commonsdk.biz.proguard.dk.b.a(definitions, viewModelDefinition)
                    // 标记为 ViewModel 定义
                    viewModelDefinition.i.a.put("isViewModel", true)

                    // Koin keeps one DependencyOne once created. Each Single definition gets its
                    // own this.a(false) rather than reusing viewModelOptions.
                    com.bytedance.sdk.commonsdk.biz.proguard.dk.b.a(definitions, com.bytedance.sdk.commonsdk.biz.proguard.ak.a(scopeQualifier, DependencyOne::class, FirstSingleFactory.instance, Kind.Single, emptyList(), this.a(false)))

                    com.bytedance.sdk.commonsdk.biz.proguard.dk.b.a(definitions, com.bytedance.sdk.commonsdk.biz.proguard.ak.a(scopeQualifier, DependencyTwo::class, SecondSingleFactory.instance, Kind.Single, emptyList(), this.a(false)))
                }
            }
        }
    }
}
