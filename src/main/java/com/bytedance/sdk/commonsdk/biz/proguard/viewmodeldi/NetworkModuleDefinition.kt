package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.definition.BeanDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.module.Module
import com.bytedance.sdk.commonsdk.biz.proguard.module.ModuleRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.service.TestService
import com.pellalor.qycc.net.MainApi
import org.koin.core.definition.Kind

/**
 * Registers MainApi and TestService as Kind.Single, so one instance of each is shared across the
 * container.
 */
internal object NetworkModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val localDefQualifier = module.qualifier
        val localScopeSet = module.definitions
        // Both definitions use the module's qualifier and take no secondary types, so they resolve
        // only by their exact class.
        val firstDef = BeanDefinition(
            localDefQualifier,
            MainApi::class,
            MainApiProvider,
            Kind.Single,
            emptyList(),
            module.makeOptions(false)
        )
        ModuleRegistry.add(localScopeSet, firstDef)

        val secondDef = BeanDefinition(
            localDefQualifier,
            TestService::class,
            TestServiceProvider,
            Kind.Single,
            emptyList(),
            module.makeOptions(false)
        )
        ModuleRegistry.add(localScopeSet, secondDef)
    }
}
