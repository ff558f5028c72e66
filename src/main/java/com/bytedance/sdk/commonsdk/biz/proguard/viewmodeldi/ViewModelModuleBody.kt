/*
 * Registers three definitions in the root scope of the Koin module it receives.
 * ShowReSultViewModel is built fresh per request by ShowResultViewModelFactory, while
 * DependencyOne and PaiAppConfig are singletons. Each BeanDefinition is appended to the module's
 * definitions list, and the view-model one is then flagged through its properties map.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.o1.PaiAppConfig
import com.bytedance.sdk.commonsdk.biz.proguard.t1.DependencyOne
import com.pellalor.qycc.di.ShowResultViewModelFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import com.pellalor.qycc.viewmodel.ShowReSultViewModel
import org.koin.core.definition.Kind

class ViewModelModuleBody {
    companion object {
        val body = object : (Module) -> Unit {
            override fun invoke(module: Module) {

                //此处注入ShowReSultViewModel及两个单例
                with(module) {
                    val viewModelFactory = ShowResultViewModelFactory()
                    val viewModelOptions = this.makeOptions(false)
                    val scopeQualifier =  this.rootScope

                    // Kind.Factory makes Koin run viewModelFactory on every lookup. The null
                    // qualifier leaves the definition unnamed, and emptyList() binds no secondary
                    // types.
                    val viewModelDefinition = BeanDefinition(scopeQualifier, ShowReSultViewModel::class, null, viewModelFactory, Kind.Factory, emptyList(), viewModelOptions)
                    val definitions = this.definitions
                    definitions.addDefinition(viewModelDefinition)
                    // 标记为 ViewModel 定义
                    viewModelDefinition.properties.set("isViewModel", true)

                    // Koin keeps one DependencyOne once created. Each Single definition gets its
                    // own this.makeOptions(false) rather than reusing viewModelOptions.
                    definitions.addDefinition(BeanDefinition(scopeQualifier, DependencyOne::class, null, FirstSingleFactory.instance, Kind.Single, emptyList(), this.makeOptions(false)))

                    // Same shape as the DependencyOne line: PaiAppConfigFactory.instance builds
                    // one PaiAppConfig, and the root scope shares it.
                    definitions.addDefinition(BeanDefinition(scopeQualifier, PaiAppConfig::class, null, PaiAppConfigFactory.instance, Kind.Single, emptyList(), this.makeOptions(false)))
                }
            }
        }
    }
}
