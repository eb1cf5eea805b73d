/*
 * Exposes coroutine builders as static Java entry points. Each one forwards its arguments
 * unchanged to a delegate class: launch and withContext go to BuildersKt__Builders_commonKt, and
 * runBlocking goes to BuildersKt__BuildersKt.
 */
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BuildersKt {
    public static final Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt__Builders_commonKt.launch(scope, context, start, block);
    }

    /**
     * The mask bits mark which arguments take their Kotlin default values; handler is passed along
     * untouched.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object handler) {
        return BuildersKt__Builders_commonKt.launch$default(scope, context, start, block, mask, handler);
    }

    /**
     * Blocks the calling thread until the block completes, which is why InterruptedException is
     * declared.
     */
    public static final <T> T runBlocking(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        return BuildersKt__BuildersKt.runBlocking(context, block);
    }

    public static Object runBlocking$default(CoroutineContext context, Function2 block, int mask, Object handler) throws InterruptedException {
        return BuildersKt__BuildersKt.runBlocking$default(context, block, mask, handler);
    }

    /**
     * Returns Object because a suspending call gives back either the result or a suspension
     * marker; in the second case the value arrives later through continuation.
     */
    public static final <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        return BuildersKt__Builders_commonKt.withContext(context, block, continuation);
    }
}
