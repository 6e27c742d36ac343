package com.dravinix.rings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * An activity that stands in for Hilt's components for the rings fragments it hosts: each
 * fragment's component calls the first commit's `X_GeneratedInjector` into [inject], and Hilt's own
 * view-model factory makes the [viewModels] the test hands it.
 */
class HiltHost : AppCompatActivity(), GeneratedComponentManager<Any> {
    var inject: (Fragment) -> Unit = {}
    var viewModels: Map<Class<out ViewModel>, () -> ViewModel> = emptyMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun generatedComponent(): Any = proxy(FragmentComponentBuilderEntryPoint::class.java) { _, _ ->
        lateinit var fragment: Fragment
        lateinit var builder: FragmentComponentBuilder
        builder = proxy(FragmentComponentBuilder::class.java) { name, args ->
            if (name == "fragment") builder.also { fragment = args[0] as Fragment } else fragmentComponent(fragment)
        }
        builder
    }

    private fun fragmentComponent(fragment: Fragment): Any {
        val injector = Class.forName(fragment.javaClass.name + "_GeneratedInjector")
        return proxy(FragmentComponent::class.java, FragmentEntryPoint::class.java, injector) { name, args ->
            if (name == "getHiltInternalFactoryFactory") viewModelFactory() else inject(args[0] as Fragment)
        }
    }

    private fun viewModelFactory(): InternalFactoryFactory {
        val component = proxy(ViewModelComponent::class.java, ViewModelFactoriesEntryPoint::class.java) { name, _ ->
            if (name == "getHiltViewModelMap") viewModels.mapValues { (_, make) -> Provider { make() } } else emptyMap<Any, Any>()
        }
        lateinit var builder: ViewModelComponentBuilder
        builder = proxy(ViewModelComponentBuilder::class.java) { name, _ -> if (name == "build") component else builder }
        return InternalFactoryFactory::class.java
            .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
            .apply { isAccessible = true }.newInstance(viewModels.mapValues { false }, builder)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, vararg more: Class<*>, answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type, GeneratedComponent::class.java, *more)) { _, method, args ->
            answer(method.name, args.orEmpty())
        } as T
}
