package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.definition.BeanDefinition
import com.bytedance.sdk.commonsdk.biz.proguard.module.Module
import com.bytedance.sdk.commonsdk.biz.proguard.module.ModuleRegistry
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodel.ViewModelDefinitions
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
        val localDefQualifier = module.qualifier
        val localScopeSet = module.definitions
        // Each entry takes two steps: add the definition to the module's set, then mark it as a
        // view model. A new view model needs both steps and its own factory.
        val firstDef = BeanDefinition(
            localDefQualifier,
            MainViewModel::class,
            MainViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        ModuleRegistry.add(localScopeSet, firstDef)
        // Done after the add, so the definition that gets marked is the one held in the module's
        // set.
        ViewModelDefinitions.markAsViewModel(firstDef)

        val secondDef = BeanDefinition(
            localDefQualifier,
            HomeViewModel::class,
            HomeViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false)
        )
        ModuleRegistry.add(localScopeSet, secondDef)
        ViewModelDefinitions.markAsViewModel(secondDef)

        val threeDef = BeanDefinition(localDefQualifier,
            ToolViewModel::class,
            ToolViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        ModuleRegistry.add(localScopeSet, threeDef)
        ViewModelDefinitions.markAsViewModel(threeDef)

        val fourDef = BeanDefinition(localDefQualifier,
            MineViewModel::class,
            MineViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        ModuleRegistry.add(localScopeSet, fourDef)
        ViewModelDefinitions.markAsViewModel(fourDef)

        val fiveDef = BeanDefinition(localDefQualifier,
            VipViewModel::class,
            VipViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        ModuleRegistry.add(localScopeSet, fiveDef)
        ViewModelDefinitions.markAsViewModel(fiveDef)

        val sixDef = BeanDefinition(localDefQualifier,
            KnowledgeViewModel::class,
            KnowledgeViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        ModuleRegistry.add(localScopeSet, sixDef)
        ViewModelDefinitions.markAsViewModel(sixDef)

        val sevenDef = BeanDefinition(localDefQualifier,
            PatentViewModel::class,
            PatentViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        ModuleRegistry.add(localScopeSet, sevenDef)
        ViewModelDefinitions.markAsViewModel(sevenDef)

        val eightDef = BeanDefinition(localDefQualifier,
            TrademarkViewModel::class,
            TrademarkViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        ModuleRegistry.add(localScopeSet, eightDef)
        ViewModelDefinitions.markAsViewModel(eightDef)

        val nineDef = BeanDefinition(localDefQualifier,
            QueryViewModel::class,
            QueryViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        ModuleRegistry.add(localScopeSet, nineDef)
        ViewModelDefinitions.markAsViewModel(nineDef)

        // HistoryViewModelFactory is itself the factory function, so the object is passed directly
        // instead of an instance property.
        val tenDef = BeanDefinition(localDefQualifier,
            HistoryViewModel::class,
            HistoryViewModelFactory, Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        ModuleRegistry.add(localScopeSet, tenDef)
        ViewModelDefinitions.markAsViewModel(tenDef)

        val elevenDef = BeanDefinition(localDefQualifier,
            CreateViewModel::class,
            CreateViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        ModuleRegistry.add(localScopeSet, elevenDef)
        ViewModelDefinitions.markAsViewModel(elevenDef)

        val twelveDef = BeanDefinition(localDefQualifier,
            ShowViewModel::class,
            ShowViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        ModuleRegistry.add(localScopeSet, twelveDef)
        ViewModelDefinitions.markAsViewModel(twelveDef)

        val thirteenDef = BeanDefinition(localDefQualifier,
            QueryAllViewModel::class,
            QueryAllViewModelFactory.instance,
            Kind.Factory,
            emptyList(),
            module.makeOptions(false))
        ModuleRegistry.add(localScopeSet, thirteenDef)
        ViewModelDefinitions.markAsViewModel(thirteenDef)
    }
}
