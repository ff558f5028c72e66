/*
 * Adds two singleton definitions, MainApi and TestService, to the given Koin module, each built by
 * its provider object from the module's root scope. KoinModules.networkModule calls this inside
 * its module block, so both services exist once that module is loaded.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.service.TestService
import com.pellalor.qycc.net.MainApi
import org.koin.core.definition.Kind

internal object NetworkModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // No qualifier is given, so each service is looked up by its type alone.
        val localDefQualifier = module.rootScope
        val definitions = module.definitions
        // Kind.Single makes Koin keep the first MainApi it builds and reuse it.
        val mainApiDef = BeanDefinition(
            localDefQualifier,
            MainApi::class, null,
            MainApiProvider,
            Kind.Single,
            emptyList(),
            module.makeOptions(false)
        )
        definitions.addDefinition(mainApiDef)

        val testServiceDef = BeanDefinition(
            localDefQualifier,
            TestService::class, null,
            TestServiceProvider,
            Kind.Single,
            emptyList(),
            module.makeOptions(false)
        )
        definitions.addDefinition(testServiceDef)
    }
}
