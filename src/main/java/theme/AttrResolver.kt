package theme

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

/** Resolves theme attributes of a context. */
object AttrResolver {
    /** The attribute's value in the context's theme, or null when the theme does not set it. */
    @JvmStatic
    fun resolve(context: Context, attr: Int): TypedValue? = MaterialAttributes.resolve(context, attr)

    /** The attribute's data; throws naming [component] when the theme does not set it. */
    @JvmStatic
    fun resolveOrThrow(context: Context, attr: Int, component: String?): Int =
        MaterialAttributes.resolveOrThrow(context, attr, component.orEmpty())
}
