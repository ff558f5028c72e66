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

/**
 * Registers every screen view model as Kind.Factory. The container keeps no instance, so each
 * request builds a new view model.
 */
internal object ViewModelModuleDefinition : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val localDefQualifier = module.rootScope
        val localScopeSet = module.definitions
        // Each entry takes two steps: add the definition to the module's set, then mark it as a
        // view model. A new view model needs both steps and its own factory.
        val firstDef = BeanDefinition(
            localDefQualifier,
            MainViewModel::class, null,
            MainViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        localScopeSet.addDefinition(firstDef)
        // Done after the add, so the definition that gets marked is the one held in the module's
        // set.
        firstDef.setIsViewModel()

        val secondDef = BeanDefinition(
            localDefQualifier,
            HomeViewModel::class, null,
            HomeViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        localScopeSet.addDefinition(secondDef)
        secondDef.setIsViewModel()

        val threeDef = BeanDefinition(localDefQualifier,
            ToolViewModel::class, null,
            ToolViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        localScopeSet.addDefinition(threeDef)
        threeDef.setIsViewModel()

        val fourDef = BeanDefinition(localDefQualifier,
            MineViewModel::class, null,
            MineViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        localScopeSet.addDefinition(fourDef)
        fourDef.setIsViewModel()

        val fiveDef = BeanDefinition(localDefQualifier,
            VipViewModel::class, null,
            VipViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        localScopeSet.addDefinition(fiveDef)
        fiveDef.setIsViewModel()

        val sixDef = BeanDefinition(localDefQualifier,
            KnowledgeViewModel::class, null,
            KnowledgeViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        localScopeSet.addDefinition(sixDef)
        sixDef.setIsViewModel()

        val sevenDef = BeanDefinition(localDefQualifier,
            PatentViewModel::class, null,
            PatentViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        localScopeSet.addDefinition(sevenDef)
        sevenDef.setIsViewModel()

        val eightDef = BeanDefinition(localDefQualifier,
            TrademarkViewModel::class, null,
            TrademarkViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        localScopeSet.addDefinition(eightDef)
        eightDef.setIsViewModel()

        val nineDef = BeanDefinition(localDefQualifier,
            QueryViewModel::class, null,
            QueryViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        localScopeSet.addDefinition(nineDef)
        nineDef.setIsViewModel()

        // HistoryViewModelFactory is itself the factory function, so the object is passed directly
        // instead of an instance property.
        val tenDef = BeanDefinition(localDefQualifier,
            HistoryViewModel::class, null,
            HistoryViewModelFactory, Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        localScopeSet.addDefinition(tenDef)
        tenDef.setIsViewModel()

        val elevenDef = BeanDefinition(localDefQualifier,
            CreateViewModel::class, null,
            CreateViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        localScopeSet.addDefinition(elevenDef)
        elevenDef.setIsViewModel()

        val twelveDef = BeanDefinition(localDefQualifier,
            ShowViewModel::class, null,
            ShowViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        localScopeSet.addDefinition(twelveDef)
        twelveDef.setIsViewModel()

        val thirteenDef = BeanDefinition(localDefQualifier,
            QueryAllViewModel::class, null,
            QueryAllViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        localScopeSet.addDefinition(thirteenDef)
        thirteenDef.setIsViewModel()
    }
}
