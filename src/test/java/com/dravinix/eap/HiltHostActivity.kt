package com.dravinix.eap

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Hosts the part's Hilt fragments as a Hilt activity does, standing in for the app's Hilt components
 * (not generated in this build): each fragment gets its `@Inject` members through the first commit's
 * `X_MembersInjector` from [members] (by type), and the Hilt view models, its own and the activity's,
 * from [viewModels].
 */
class HiltHostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    companion object {
        var members: Map<Class<*>, Any> = emptyMap()
        var viewModels: Map<Class<out ViewModel>, () -> ViewModel> = emptyMap()

        /** [fragment] with [args] added to a started host. */
        fun <F : Fragment> show(fragment: F, args: Bundle? = null): F {
            val host = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
            fragment.arguments = args
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModels.getValue(modelClass)() as T
    }

    override fun generatedComponent(): Any =
        component(FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java) { _, _ -> fragmentBuilder() }

    private fun fragmentBuilder(): FragmentComponentBuilder {
        lateinit var fragment: Fragment
        lateinit var builder: FragmentComponentBuilder
        builder = component(FragmentComponentBuilder::class.java) { name, args ->
            if (name == "fragment") builder.also { fragment = args[0] as Fragment } else fragmentComponent(fragment)
        }
        return builder
    }

    private fun fragmentComponent(fragment: Fragment): FragmentComponent =
        component(FragmentComponent::class.java, Class.forName(fragment.javaClass.name + "_GeneratedInjector"),
            DefaultViewModelFactories.FragmentEntryPoint::class.java) { name, _ ->
            if (name == "getHiltInternalFactoryFactory") factoryFactory() else injectMembers(fragment)
        }

    private fun injectMembers(fragment: Fragment) {
        val injector = runCatching { Class.forName(fragment.javaClass.name + "_MembersInjector") }.getOrNull() ?: return
        injector.methods.filter { Modifier.isStatic(it.modifiers) && it.name.startsWith("inject") && it.parameterCount == 2 }
            .forEach { it.invoke(null, fragment, members[it.parameterTypes[1]] ?: error("no ${it.parameterTypes[1]} to inject")) }
    }

    private fun factoryFactory(): Any {
        lateinit var builder: ViewModelComponentBuilder
        builder = component(ViewModelComponentBuilder::class.java) { name, _ ->
            if (name != "build") builder
            else component(ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { method, _ ->
                if (method == "getHiltViewModelMap") viewModels.mapValues { (_, make) -> Provider { make() } } else emptyMap<Class<*>, Any>()
            }
        }
        return DefaultViewModelFactories.InternalFactoryFactory::class.java.declaredConstructors.single()
            .apply { isAccessible = true }.newInstance(viewModels.mapValues { true }, builder)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> component(type: Class<T>, vararg more: Class<*>, answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type, GeneratedComponent::class.java, *more)) { self, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(self)
                "equals" -> self === args!![0]
                "toString" -> type.simpleName
                else -> answer(method.name, args.orEmpty())
            }
        } as T
}
