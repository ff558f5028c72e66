/*
 * Registers thirteen view-model definitions on the given Koin module, each built by a factory
 * function and attached to the module's root scope with no qualifier. Every registration follows
 * the same three steps: build a BeanDefinition of Kind.Factory, add it to the module's
 * definitions, then mark it with setIsViewModel. KoinModules.viewModelModule runs this inside its
 * module block, so the definitions exist once that module is loaded.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import com.pellalor.qycc.viewmodel.CreateViewModel
import com.pellalor.qycc.viewmodel.HistoryViewModel
import com.pellalor.qycc.viewmodel.HomeViewModel
import com.pellalor.qycc.viewmodel.KnowledgeViewModel
import com.pellalor.qycc.viewmodel.MainViewModel
import com.pellalor.qycc.viewmodel.MineViewModel
import com.pellalor.qycc.viewmodel.PatentViewModel
import com.pellalor.qycc.viewmodel.QueryAllViewModel
import com.pellalor.qycc.viewmodel.QueryViewModel
import com.pellalor.qycc.viewmodel.ShowViewModel
import com.pellalor.qycc.viewmodel.ToolViewModel
import com.pellalor.qycc.viewmodel.TrademarkViewModel
import com.pellalor.qycc.viewmodel.VipViewModel
import org.koin.core.definition.Kind

internal object ViewModelModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // This scope is shared by all definitions below; with a null qualifier, each view model is
        // resolved by its class alone.
        val localDefQualifier = module.rootScope
        val definitions = module.definitions
        // Kind.Factory makes Koin call the factory on every resolution rather than keep one
        // instance.
        val mainDef = BeanDefinition(
            localDefQualifier,
            MainViewModel::class, null,
            MainViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        definitions.addDefinition(mainDef)
        // setIsViewModel flags the definition object that was already added, so marking it after
        // addDefinition still changes the entry the module holds.
        mainDef.setIsViewModel()

        val homeDef = BeanDefinition(
            localDefQualifier,
            HomeViewModel::class, null,
            HomeViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        definitions.addDefinition(homeDef)
        homeDef.setIsViewModel()

        // The remaining blocks repeat this pattern; adding a view model means copying one block
        // and changing the class, the factory and the variable name in all three steps.
        val toolDef = BeanDefinition(localDefQualifier,
            ToolViewModel::class, null,
            ToolViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        definitions.addDefinition(toolDef)
        toolDef.setIsViewModel()

        val mineDef = BeanDefinition(localDefQualifier,
            MineViewModel::class, null,
            MineViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        definitions.addDefinition(mineDef)
        mineDef.setIsViewModel()

        val vipDef = BeanDefinition(localDefQualifier,
            VipViewModel::class, null,
            VipViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        definitions.addDefinition(vipDef)
        vipDef.setIsViewModel()

        val knowledgeDef = BeanDefinition(localDefQualifier,
            KnowledgeViewModel::class, null,
            KnowledgeViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        definitions.addDefinition(knowledgeDef)
        knowledgeDef.setIsViewModel()

        val patentDef = BeanDefinition(localDefQualifier,
            PatentViewModel::class, null,
            PatentViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        definitions.addDefinition(patentDef)
        patentDef.setIsViewModel()

        val trademarkDef = BeanDefinition(localDefQualifier,
            TrademarkViewModel::class, null,
            TrademarkViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        definitions.addDefinition(trademarkDef)
        trademarkDef.setIsViewModel()

        val queryDef = BeanDefinition(localDefQualifier,
            QueryViewModel::class, null,
            QueryViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        definitions.addDefinition(queryDef)
        queryDef.setIsViewModel()

        // HistoryViewModelFactory is itself the function object, so it is passed directly, unlike
        // the other factories, which are passed through .instance.
        val historyDef = BeanDefinition(localDefQualifier,
            HistoryViewModel::class, null,
            HistoryViewModelFactory, Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        definitions.addDefinition(historyDef)
        // HistoryViewModelFactory reads Application from this same scope, so Application must be
        // registered in the Koin setup before this view model is requested.
        historyDef.setIsViewModel()

        val createDef = BeanDefinition(localDefQualifier,
            CreateViewModel::class, null,
            CreateViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        definitions.addDefinition(createDef)
        createDef.setIsViewModel()

        val showDef = BeanDefinition(localDefQualifier,
            ShowViewModel::class, null,
            ShowViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        definitions.addDefinition(showDef)
        showDef.setIsViewModel()

        // QueryAllViewModel has its own definition separate from QueryViewModel, so requesting one
        // type never yields the other.
        val queryAllDef = BeanDefinition(localDefQualifier,
            QueryAllViewModel::class, null,
            QueryAllViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        definitions.addDefinition(queryAllDef)
        // The function returns Unit; its only effect is the definitions added to the module.
        queryAllDef.setIsViewModel()
    }
}
