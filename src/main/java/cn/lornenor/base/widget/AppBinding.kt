/*
 * Creates ViewBinding and DataBinding objects for activities, dialogs and view groups, either
 * through DataBindingUtil or by reflection. Each reflective helper looks up the binding class's
 * static inflate(LayoutInflater, ViewGroup, boolean) method and invokes it with a null receiver
 * because the method is static. A class without that signature makes getMethod throw.
 */
package cn.lornenor.base.widget

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * 多泛型设置页面布局和控件id
 */
@Suppress("unchecked_cast")
fun <T : ViewBinding> Class<T>.invokeInflateMethod(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup? = null,
    attachToRoot: Boolean = false
): T {
    return this.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, layoutInflater, viewGroup, attachToRoot) as T
}


@Suppress("unchecked_cast")
fun <VBD> Any.getActualClassArgumentsByIndex(index: Int): Class<VBD>? {
    return try {
        // Reads the direct superclass's type arguments; for class A : Base<XBinding>(), index 0
        // yields XBinding's Class, and a non-generic superclass or a bad index returns null.
        val type = this::class.java.genericSuperclass
        (type as ParameterizedType).actualTypeArguments[index] as Class<VBD>
    } catch (e: Exception) {
        null
    }
}


//通过dataBinding自动设置contentView
fun <T : ViewDataBinding> Activity.bindView(@LayoutRes layout: Int): T {
    return DataBindingUtil.setContentView(this, layout)
}

fun <T : ViewDataBinding> Activity.bindView(view: View): T? {
    return DataBindingUtil.bind<T>(view)
}

//通过viewBinding自动设置contentView
inline fun <reified VB : ViewBinding> AppCompatActivity.inflate(): VB {
    return VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, layoutInflater, null, false).let {
        it as ViewBinding
    }.apply {
        // The binding's root becomes the content view before the binding is returned.
        setContentView(root)
    } as VB
}


inline fun <reified VB : ViewBinding> Dialog.inflate(): VB {
    return VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, layoutInflater, null, false).let {
        it as ViewBinding
    }.apply {
        setContentView(root)
    } as VB
}

/**
 * Parent and attach flag come from the arguments; the receiver only supplies the context for the
 * inflater.
 */
inline fun <reified VB : ViewBinding> ViewGroup.inflate(viewGroup: ViewGroup, boolean: Boolean): VB {
    return VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(
        null,
        LayoutInflater.from(context),
        viewGroup,
        boolean
    ) as VB
}


inline fun <reified VB : ViewBinding> ViewGroup.inflate(): VB {
    // Passes the receiver as parent with attachToRoot false, so layout params come from this group
    // but the view is not added to it.
    return VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(
        null,
        LayoutInflater.from(context),
        this,
        false
    ) as VB
}

inline fun <reified T : ViewBinding> inflateBinding(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup? = null,
    attachToRoot: Boolean = false
): T {
    return T::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
        .invoke(null, layoutInflater, viewGroup, attachToRoot) as T
}
