package androidx.lifecycle

import java.util.concurrent.atomic.AtomicReference

/** Where a lifecycle keeps its coroutine scope; Lifecycle's field is visible only in this package. */
val Lifecycle.internalScopeRef: AtomicReference<Any>
    get() = mInternalScopeRef
