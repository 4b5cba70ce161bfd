/*
 * Gathers unrelated stateless helpers in one singleton whose methods are exposed as Java statics:
 * colour compositing and luminance, proxy lookup from environment variables or system properties,
 * buffer-chain sizing and recycling, binary searches, coroutine start and resume plumbing,
 * polymorphic-serialization errors, service error mapping, JSON escaping, and view, theme and
 * navigation lookups. Most methods stand alone. parseErrorResponse relies on withBodyBytes, and
 * encodePolymorphic relies on throwSubclassNotRegistered. The only state touched across calls is
 * the scope reference stored on a lifecycle and the scratch array held by ColorCompat.TEMP_ARRAY.
 * The MultiValueMap and ObjectFactory members return empty collections or a fresh TreeSet.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "OPT_IN_USAGE_ERROR",
    "EQUALS_MISSING"
)

package util

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.internalScopeRef
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import buffers.BufferChunk
import bytes.SegmentedBytes
import channels.ConsumableChannel
import content.ByteArrayBody
import descriptors.ContextDescriptor
import descriptors.Descriptor
import deserializers.AliasExistsExceptionParser
import deserializers.CodeMismatchExceptionParser
import deserializers.ExpiredCodeExceptionParser
import deserializers.ForbiddenExceptionParser
import deserializers.InternalErrorExceptionParser
import deserializers.InvalidParameterExceptionParser
import deserializers.LimitExceededExceptionParser
import deserializers.NotAuthorizedExceptionParser
import deserializers.PasswordResetRequiredExceptionParser
import deserializers.ResourceNotFoundExceptionParser
import deserializers.TooManyRequestsExceptionParser
import deserializers.UserNotConfirmedExceptionParser
import deserializers.UserNotFoundExceptionParser
import encoding.ValueEncoder
import errors.JsonErrorParser
import graphics.ColorCompat
import http.Body
import http.MultiValueMap
import http.Protocol
import http.UriParsing
import http.UrlAddress
import io.ktor.utils.io.cancel
import json.CharClasses
import operation.OperationContext
import platform.EnvironmentProvider
import attributes.AttributeKey
import polymorphic.NullableDescriptor
import polymorphic.PolymorphicBase
import pooling.BufferPool
import proxy.ExcludedHost
import proxy.ProxySettings
import reflection.ObjectFactory
import response.HttpExchange
import response.HttpReply
import serialization.EncodingStrategy
import serialization.SerializationError
import service.IdentityProviderException
import tasks.TaskRunner
import theme.AttrResolver

import java.net.URI
import java.util.TreeSet
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.reflect.KClass

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.unboxState

object SharedHelpers : MultiValueMap, ObjectFactory {
    /**
     * A shared zero-length array; because it has no elements, handing the same instance to every
     * caller exposes nothing mutable.
     */
    @JvmField
    val EMPTY_INT_ARRAY = IntArray(0)

    @JvmField
    val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

    /**
     * Typed attribute key named "AwsRegion"; lookups elsewhere match on this instance and its
     * String type.
     */
    @JvmField
    val AWS_REGION = AttributeKey<String>("AwsRegion")

    /**
     * Scales the colour's own alpha by alphaFraction, rounds it, and composites the result over
     * background. For example, alpha 255 with fraction 0.5 gives 127.5, which rounds to 128.
     */
    @JvmStatic
    fun applyAlphaToColor(alphaFraction: Float, background: Int, color: Int): Int {
        return ColorCompat.composite(ColorCompat.withAlpha(color, Math.round(Color.alpha(color) * alphaFraction)), background)
    }

    /**
     * Splits on the first colon only, so "proxy.local:8080" gives port 8080 and "proxy.local"
     * gives a null port. A non-numeric port makes toInt throw NumberFormatException.
     */
    @JvmStatic
    fun parseProxyAddress(address: String): ExcludedHost {
        val parts = address.split(':', limit = 2)
        return when (parts.size) {
            1 -> ExcludedHost(parts[0], null)
            2 -> ExcludedHost(parts[0], parts[1].toInt())
            else -> error("invalid no proxy host: $address")
        }
    }

    /**
     * Walks the chain through next() and adds each chunk's unread bytes (writePosition minus
     * readPosition). A chunk with positions 2 and 10 contributes 8.
     */
    @JvmStatic
    fun sumBufferSizes(head: BufferChunk): Long {
        var total = 0L
        var current: BufferChunk? = head
        while (current != null) {
            total += (current.writePosition - current.readPosition).toLong()
            current = current.next()
        }
        return total
    }

    // Binary search over the segment directory; a miss yields the insertion point.
    @JvmStatic
    fun findRowIndex(byteString: SegmentedBytes, position: Int): Int {
        // The directory holds cumulative segment end offsets, so the search looks for position +
        // 1. If segment ends are 4 and 9, position 3 matches index 0 exactly, and position 5
        // misses and returns low = 1.
        val target = position + 1
        val directory = byteString.directory
        var high = byteString.segments.size - 1
        var low = 0
        while (low <= high) {
            val mid = (low + high) ushr 1
            val value = directory[mid]
            if (value < target) {
                low = mid + 1
                continue
            }
            if (value > target) {
                high = mid - 1
                continue
            }
            return mid
        }
        return low
    }

    /**
     * Runs the block as a suspend lambda on the caller's thread, passing completion as its
     * continuation. A synchronous value or a thrown exception is delivered through completion. If
     * the block returns COROUTINE_SUSPENDED, the block itself resumes completion later.
     */
    @JvmStatic
    fun startCoroutineCancellable(block: TaskRunner.Block, receiver: Any?, completion: Continuation<Any?>) {
        val result = try {
            @Suppress("UNCHECKED_CAST")
            (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, completion)
        } catch (throwable: Throwable) {
            completion.resumeWith(Result.failure(throwable))
            return
        }
        if (result === COROUTINE_SUSPENDED) return
        completion.resumeWith(Result.success(result))
    }

    @JvmStatic
    fun invokeAndResume(
        coroutine: kotlinx.coroutines.internal.ScopeCoroutine<*>,
        receiver: kotlinx.coroutines.internal.ScopeCoroutine<*>,
        block: (Any?, Any?) -> Any?
    ): Any? {
        // Exceptions become a CompletedExceptionally result instead of propagating, so the
        // coroutine still goes through makeCompletingOnce and child handling.
        val result = try {
            block.invoke(receiver, coroutine)
        } catch (throwable: Throwable) {
            kotlinx.coroutines.CompletedExceptionally(throwable, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = coroutine.makeCompletingOnce(result)
        // The coroutine is still waiting for its children, so the caller is told to suspend. The
        // final state arrives later through the coroutine.
        if (state === kotlinx.coroutines.COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state is kotlinx.coroutines.CompletedExceptionally) {
            throw state.cause
        }
        // Any other state is a normal result, unwrapped before it is returned to the caller.
        return state.unboxState()
    }

    /**
     * A null subClassName means the discriminator was absent; otherwise the class name was present
     * but had no registered serializer.
     */
    @JvmStatic
    fun throwSubclassNotRegistered(subClassName: String?, baseClass: KClass<*>): Nothing {
        val scope = "in the scope of '${baseClass.simpleName}'"
        throw SerializationError(
            if (subClassName == null) {
                "Class discriminator was missing and no default polymorphic serializers were registered $scope"
            } else {
                "Class '$subClassName' is not registered for polymorphic serialization $scope" +
                    ".\nMark the base class as 'sealed' or register the serializer explicitly."
            }
        )
    }

    /**
     * Only the wording depends on the bounds: equal bounds print "exactly", anything else prints
     * "at least". The number shown is count, so (input "12", min 2, max 2, count 2) gives
     * "expected exactly 2 digits; 12".
     */
    @JvmStatic
    fun digitsMessage(input: String, minDigits: Int, maxDigits: Int, count: Int): String {
        return "expected ${if (minDigits == maxDigits) "exactly" else "at least"} $count digits; $input"
    }

    @JvmStatic
    fun loadProxyFromEnvironment(provider: EnvironmentProvider, protocol: Protocol): ProxySettings? {
        // For a protocol named HTTP this checks "http_proxy" first, then "HTTP_PROXY". The
        // lowercase value wins when both are set.
        val names = listOf(
            protocol.name.lowercase() + "_proxy",
            protocol.name.uppercase() + "_PROXY"
        )
        val values = ArrayList<String>()
        for (name in names) {
            val value = provider.getenv(name)
            if (value != null) {
                values.add(value)
            }
        }
        // Every collected value is parsed with URI.create before firstOrNull picks one. A value
        // that URI.create rejects raises IllegalArgumentException.
        return values.map { url -> ProxySettings.HttpProxy(UriParsing.toUrlAddress(URI.create(url))) }.firstOrNull()
    }

    @JvmStatic
    fun loadProxyFromSystemProperties(provider: EnvironmentProvider, protocol: Protocol): ProxySettings.HttpProxy? {
        // Property names use protocol.name unchanged, for example "HTTP.proxyHost" and
        // "HTTP.proxyPort".
        val host = provider.getProperty("${protocol.name}.proxyHost")
        val port = provider.getProperty("${protocol.name}.proxyPort")
        if (host == null) return null
        // Without a proxyPort property the protocol's default port is used. A non-numeric one
        // makes toInt throw. The proxy address is always built with Protocol.HTTP, whatever
        // protocol was requested.
        return ProxySettings.HttpProxy(UrlAddress(Protocol.HTTP, host, port?.toInt() ?: protocol.defaultPort))
    }

    @JvmStatic
    suspend fun parseErrorResponse(context: OperationContext, response: HttpReply): Nothing {
        // The body is read once and rebuilt into a new reply, so each exception parser below reads
        // from a byte-array body (or Body.Empty) and not from the original stream.
        val payload = util.SdkHelpers.readBodyBytes(response.body)
        val wrappedResponse = withBodyBytes(response, payload)
        val errorInfo = try {
            JsonErrorParser.parse(response.headers, payload)
        } catch (exception: Exception) {
            val failure = IdentityProviderException(exception)
            util.SdkHelpers.setServiceErrorAttributes(failure, wrappedResponse, null)
            throw failure
        }
        // Dispatches on the extracted error code. A code without a listed parser becomes a generic
        // IdentityProviderException that carries the service's message.
        val modeledException = when (errorInfo.code) {
            "LimitExceededException" -> LimitExceededExceptionParser().deserialize(context, wrappedResponse)
            "NotAuthorizedException" -> NotAuthorizedExceptionParser().deserialize(context, wrappedResponse)
            "ForbiddenException" -> ForbiddenExceptionParser().deserialize(context, wrappedResponse)
            "UserNotFoundException" -> UserNotFoundExceptionParser().deserialize(context, wrappedResponse)
            "UserNotConfirmedException" -> UserNotConfirmedExceptionParser().deserialize(context, wrappedResponse)
            "InternalErrorException" -> InternalErrorExceptionParser().deserialize(context, wrappedResponse)
            "ExpiredCodeException" -> ExpiredCodeExceptionParser().deserialize(context, wrappedResponse)
            "TooManyRequestsException" -> TooManyRequestsExceptionParser().deserialize(context, wrappedResponse)
            "InvalidParameterException" -> InvalidParameterExceptionParser().deserialize(context, wrappedResponse)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionParser().deserialize(context, wrappedResponse)
            "CodeMismatchException" -> CodeMismatchExceptionParser().deserialize(context, wrappedResponse)
            "PasswordResetRequiredException" -> PasswordResetRequiredExceptionParser().deserialize(context, wrappedResponse)
            "AliasExistsException" -> AliasExistsExceptionParser().deserialize(context, wrappedResponse)
            else -> IdentityProviderException(errorInfo.message)
        }
        // Both the modeled and the generic exception get the reply and error details attached
        // before being thrown, so this method never returns normally.
        util.SdkHelpers.setServiceErrorAttributes(modeledException, wrappedResponse, errorInfo)
        throw modeledException
    }

    @JvmStatic
    fun cancelConsumed(channel: ConsumableChannel, cause: Throwable?) {
        // A null cause cancels with null. A CancellationException cause is passed through as is.
        // Any other cause is wrapped in a new CancellationException so the original failure stays
        // reachable through getCause.
        var exception: CancellationException? = null
        if (cause != null) {
            exception = cause as? CancellationException
            if (exception == null) {
                exception = CancellationException("Channel was consumed, consumer had failed")
                exception.initCause(cause)
            }
        }
        channel.cancel(exception)
    }

    @JvmStatic
    suspend fun cancelRequestAndSuspend(call: HttpExchange) {
        // Only a CompletableJob in the call context can be completed here; with any other job, or
        // none, nothing is cancelled.
        val job = call.callContext[Job] as? CompletableJob ?: return
        try {
            (call.response.body as? Body.Streaming)?.readChannel()?.cancel()
        } catch (throwable: Throwable) {
            // errors while cancelling the body are ignored
        }
        // complete() lets the job finish once its children do, and join() suspends until that
        // happens, so the caller resumes only after the request's work has wound down.
        job.complete()
        job.join()
    }

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController {
        return NavHostFragment.findNavController(fragment)
    }

    @JvmStatic
    fun encodePolymorphic(serializer: PolymorphicBase, encoder: ValueEncoder, value: Any): EncodingStrategy {
        // A null strategy means no serializer matched the runtime class of value. The error names
        // the base class's polymorphic scope.
        val strategy = serializer.findSerializer(encoder, value)
        if (strategy == null) {
            val subClass = value::class
            // simpleName is null for anonymous or local classes, so the class's toString is used
            // as the name instead.
            val subClassName = subClass.simpleName
            throwSubclassNotRegistered(subClassName ?: subClass.toString(), serializer.baseClass)
        }
        return strategy
    }

    @JvmStatic
    fun getLifecycleCoroutineScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl {
        val lifecycle = owner.lifecycle
        // only one scope is ever published per lifecycle; a losing thread reuses the winner's
        while (true) {
            val existing = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            // SupervisorJob keeps one failed child from cancelling the scope's other children, and
            // Main.immediate runs work without redispatching when already on the main thread.
            val scope = LifecycleCoroutineScopeImpl(lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
            if (lifecycle.internalScopeRef.compareAndSet(null, scope)) {
                // Only the thread whose compareAndSet succeeds registers the scope, so
                // registration happens once per lifecycle and only after the scope is published.
                scope.register()
                return scope
            }
        }
    }

    // Relative luminance from sRGB via XYZ; true when it lies above 0.5.
    @JvmStatic
    fun isColorDark(color: Int): Boolean {
        // A colour value of 0 returns false without any computation.
        if (color != 0) {
            // The three-element scratch array comes from ColorCompat.TEMP_ARRAY and is created and
            // stored on first use, so repeated calls do not allocate.
            var xyz = ColorCompat.TEMP_ARRAY.get()
            if (xyz == null) {
                xyz = DoubleArray(3)
                ColorCompat.TEMP_ARRAY.set(xyz)
            }
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            if (xyz.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }
            val redFraction = red / 255.0
            // Each channel is linearised with the sRGB transfer curve: small fractions are divided
            // by 12.92, and larger ones use the 2.4 power curve.
            val linearRed = if (redFraction < 0.04045) redFraction / 12.92 else Math.pow((redFraction + 0.055) / 1.055, 2.4)
            val greenFraction = green / 255.0
            val linearGreen = if (greenFraction < 0.04045) greenFraction / 12.92 else Math.pow((greenFraction + 0.055) / 1.055, 2.4)
            val blueFraction = blue / 255.0
            val linearBlue = if (blueFraction < 0.04045) blueFraction / 12.92 else Math.pow((blueFraction + 0.055) / 1.055, 2.4)
            xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
            xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
            xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
            // Only the Y (luminance) component is tested. Opaque white gives Y = 100, so 1.0 > 0.5
            // returns true; opaque black gives Y = 0 and returns false.
            if (xyz[1] / 100.0 > 0.5) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun asArrayList(array: Array<Any?>): List<Any?> {
        // Returns a fixed-size list view backed by the array, so writes through either one are
        // seen by the other.
        return array.asList()
    }

    // The holder is null, a single element, or an ArrayList of elements.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun appendToList(holder: Any?, element: kotlinx.coroutines.internal.LockFreeLinkedListNode): Any? {
        // With no holder yet, the element itself becomes the holder; no list is allocated for the
        // single-element case.
        if (holder == null) {
            return element
        }
        if (holder is ArrayList<*>) {
            (holder as ArrayList<Any?>).add(element)
            return holder
        }
        // The second element promotes the holder to a list of capacity 4 that holds the old single
        // element first. Callers must keep the returned value, because the holder's type can
        // change between calls.
        val list = ArrayList<Any?>(4)
        list.add(holder)
        list.add(element)
        return list
    }

    @JvmStatic
    fun checkStringRange(index: Int, length: Int, input: String) {
        // Length 0 checks that one character exists at index. Otherwise the span must fit, so for
        // input "abc" index 1 with length 2 passes and index 2 with length 2 fails.
        val inRange = if (length == 0) index < input.length else index + length <= input.length
        if (!inRange) {
            val shortfall = if (length == 0) InputShortfall.EndOfInput else InputShortfall.MissingChars(length)
            throw InputTooShortException(input, shortfall)
        }
    }

    @JvmStatic
    fun recycleChain(head: BufferChunk?, pool: BufferPool<BufferChunk>) {
        // Each chunk is detached before it is released, so next is captured before the chunk
        // returns to the pool and can be reused.
        var current = head
        while (current != null) {
            val next = current.detachNext()
            current.release(pool)
            current = next
        }
    }

    @JvmStatic
    fun withBodyBytes(response: HttpReply, payload: ByteArray?): HttpReply {
        val body = if (payload != null) ByteArrayBody(payload) else Body.Empty
        return HttpReply(response.status, response.headers, body)
    }

    @JvmStatic
    fun toBoxedClass(type: Class<*>): Class<*> {
        // Primitive classes map to their wrapper classes (int becomes Integer), void maps to Void,
        // and every other class is returned unchanged.
        if (type == Int::class.javaPrimitiveType) {
            return Int::class.javaObjectType
        } else if (type == Float::class.javaPrimitiveType) {
            return Float::class.javaObjectType
        } else if (type == Byte::class.javaPrimitiveType) {
            return Byte::class.javaObjectType
        } else if (type == Double::class.javaPrimitiveType) {
            return Double::class.javaObjectType
        } else if (type == Long::class.javaPrimitiveType) {
            return Long::class.javaObjectType
        } else if (type == Char::class.javaPrimitiveType) {
            return Char::class.javaObjectType
        } else if (type == Boolean::class.javaPrimitiveType) {
            return Boolean::class.javaObjectType
        } else if (type == Short::class.javaPrimitiveType) {
            return Short::class.javaObjectType
        }
        return if (type == Void.TYPE) Void::class.java else type
    }

    /**
     * Searches only the first size elements, which must be sorted ascending. A miss returns the
     * inverted insertion point, so searching for 4 in [1, 3, 5] ends with low = 2 and returns -3.
     */
    @JvmStatic
    fun binarySearchIntArray(size: Int, value: Int, array: IntArray): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val current = array[mid]
            if (current < value) {
                low = mid + 1
                continue
            }
            if (current > value) {
                high = mid - 1
                continue
            }
            return mid
        }
        return low.inv()
    }

    /**
     * Same contract as the int version: a match returns its index, and a miss returns low.inv() so
     * the result is negative. This differs from findRowIndex, which returns low directly.
     */
    @JvmStatic
    fun binarySearchLongArray(array: LongArray, size: Int, value: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val current = array[mid]
            if (current < value) {
                low = mid + 1
                continue
            }
            if (current > value) {
                high = mid - 1
                continue
            }
            return mid
        }
        return low.inv()
    }

    @JvmStatic
    fun charToByteValue(c: Char): Byte {
        // Characters below '~' index the CharClasses table by code; '~' and everything above map
        // to 0.
        return if (c < '~') CharClasses.TABLE[c.code] else 0.toByte()
    }

    @JvmStatic
    fun checkContextNotNull(context: Context?) {
        // Non-null contexts pass silently. A null context throws NullPointerException with a fixed
        // message.
        if (context != null) return
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    @JvmStatic
    fun escapeJson(value: String): String {
        // fast path: nothing to escape
        var needsEscaping = false
        var index = 0
        while (index < value.length) {
            val ch = value[index]
            if (ch == '"' || ch == '\\' || (ch >= '\u0000' && ch < ' ')) {
                needsEscaping = true
                break
            }
            index++
        }
        // When nothing needs escaping, the same String instance is returned without copying.
        if (!needsEscaping) {
            return value
        }
        val builder = StringBuilder(value.length + 1)
        for (position in 0 until value.length) {
            val ch = value[position]
            // Quote, backslash and the named control characters get their two-character escapes.
            // Each branch yields the text appended after the branch.
            val escaped = if (ch == '"') {
                "\\\""
            } else if (ch == '\\') {
                "\\\\"
            } else if (ch == '\n') {
                "\\n"
            } else if (ch == '\r') {
                "\\r"
            } else if (ch == '\t') {
                "\\t"
            } else if (ch == '\b') {
                "\\b"
            } else if (ch == '\u000C') {
                "\\f"
            } else if (ch >= '\u0000' && ch < ' ') {
                builder.append("\\u")
                ch.code.toString(16).padStart(4, '0')
            } else {
                builder.append(ch)
                continue
            }
            builder.append(escaped)
        }
        return builder.toString()
    }

    @JvmStatic
    fun findViewByIdRecursive(view: View, id: Int): View? {
        // The view itself is never matched, only its children's subtrees, so a non-ViewGroup
        // returns null even if its own id equals id.
        if (view !is ViewGroup) return null
        for (index in 0 until view.childCount) {
            val found: View? = view.getChildAt(index).findViewById(id)
            if (found != null) {
                return found
            }
        }
        return null
    }

    @JvmStatic
    fun fromEpochMillis(millis: Long): Timestamp {
        // Division truncates toward zero. 1500 ms gives 1 second and 500000000 nanos, while -1500
        // ms gives -1 second and -500000000 nanos.
        val seconds = millis / 1000
        return Timestamp.create(((millis - 1000 * seconds) * 1000000).toInt(), seconds)
    }

    @JvmStatic
    fun findBaseClass(descriptor: Descriptor): KClass<*>? {
        // Nullable descriptors are unwrapped recursively until a context descriptor yields its
        // class. Any other kind of descriptor gives null.
        return when (descriptor) {
            is ContextDescriptor -> descriptor.kClass
            is NullableDescriptor -> findBaseClass(descriptor.original)
            else -> null
        }
    }

    @JvmStatic
    fun resolveThemeInt(context: Context, attr: Int, defaultValue: Int): Int {
        // Returns the resolved value's data field when the attribute resolves, and defaultValue
        // otherwise.
        val value = AttrResolver.resolve(context, attr)
        if (value != null) {
            return value.data
        }
        return defaultValue
    }

    @JvmStatic
    fun resolveViewThemeAttr(view: View, attr: Int): Int {
        return AttrResolver.resolveOrThrow(view.context, attr, view.javaClass.canonicalName)
    }

    @JvmStatic
    fun getSystemIntProperty(defaultValue: Int, name: String): Int {
        // Property names are prefixed with "io.ktor.utils.io.". A SecurityException, a missing
        // property or a non-numeric value all fall back to defaultValue.
        val value = try {
            System.getProperty("io.ktor.utils.io.$name")
        } catch (securityException: SecurityException) {
            null
        }
        return value?.toIntOrNull() ?: defaultValue
    }

    @JvmStatic
    fun getOrCreateCancellable(delegate: Continuation<Any?>): kotlinx.coroutines.CancellableContinuationImpl<Any?> {
        // A continuation that is not dispatched always gets a fresh instance constructed with mode
        // 1.
        if (delegate !is kotlinx.coroutines.internal.DispatchedContinuation<Any?>) {
            return kotlinx.coroutines.CancellableContinuationImpl(delegate, 1)
        }
        val reusable = delegate.claimReusableCancellableContinuation()
        // A claimed reusable instance is returned only if its state reset succeeds. Otherwise a
        // fresh instance is created with mode 2.
        if (reusable != null && reusable.resetStateReusable()) {
            return reusable
        }
        return kotlinx.coroutines.CancellableContinuationImpl(delegate, 2)
    }

    /**
     * The MultiValueMap members report no keys and an empty list for every key, whatever key is
     * passed.
     */
    override fun getSupportedKeys(): Set<Map.Entry<String, List<String>>> {
        return emptySet()
    }

    override fun getEntriesForKey(key: String): List<String> {
        return emptyList()
    }

    /**
     * Each call returns a new, empty TreeSet that orders its elements by natural ordering.
     */
    override fun newSortedCollection(): Any {
        return TreeSet<Any>()
    }
}
