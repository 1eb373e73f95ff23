// Stand-in for androidx.databinding's runtime, which no registry here serves: only the part that
// the app calls. A layout's binding class is the one data binding names after it
// (activity_main -> <package>.databinding.ActivityMainBinding), built on the layout's root view.
package androidx.databinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

object DataBindingUtil {
    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T {
        activity.setContentView(layoutId)
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val name = activity.resources.getResourceEntryName(layoutId).split('_')
            .joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
        // Here the class is found by name through reflection, whereas the library looks the
        // binding up in the mapper it generates.
        @Suppress("UNCHECKED_CAST")
        return Class.forName("${activity.packageName}.databinding.${name}Binding")
            .getConstructor(View::class.java).newInstance(root) as T
    }
}

abstract class ViewDataBinding {
    /** The owner whose lifecycle the bound LiveData are observed in. */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            executeBindings()
        }

    protected abstract fun executeBindings()
}
