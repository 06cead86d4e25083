/*
 * One Function1 class dispatches on case to thirty behaviours, casting the captured target and the
 * argument p1 to the types that case expects. The pairing of case and target is set at
 * construction, so a mismatch shows up as a ClassCastException only when invoke runs. invoke
 * returns non-null Any, so the branches that only have side effects end in Unit.
 */
package app.lambda

import action.VoidAction
import android.os.CancellationSignal
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.`LazyLayoutItemContentFactory$CachedItemContent$createContentLambda$1$1$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.layout.`LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.layout.c_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.selectionHandleInfoKey
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.MultiProcessCoordinator
import coroutine.ContinuationHolder
import erasure.TypeParameterPair
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod
import kotlin.reflect.jvm.internal.impl.load.java.structure.isObjectMethodInInterface
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry
import kotlin.reflect.jvm.internal.impl.utils.SmartSet
import kotlinx.coroutines.CoroutineScope
import layout.ItemContentHolder

/**
 * 按 case 分流的多功能 Function1；target 为各分支所用的捕获对象。
 */
class MultiCaseLambda(@JvmField val target: Any, @JvmField val case: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any = when (case) {

        // True only when b accepts the method and the method is not an Object method declared in
        // an interface.
        0 -> (target as ClassDeclaredMemberIndex).b(p1 as JavaMethod) && !(p1 as JavaMethod).isObjectMethodInInterface()
        1 -> (target as LazyJavaClassDescriptor).run {
            LazyJavaClassMemberScope(
                j,
                this,
                jClass,
                i != null,
                q
            )
        }
        // Fills the inspector entry: name "padding" and the padding values under "paddingValues".
        2 -> (p1 as InspectorInfo).run {
            name = "padding"
            properties["paddingValues"] = (target as PaddingValues)
        }
        3 -> (target as ContinuationHolder).run {
            // Cancels any pending continuation with p1 as the cause, which may be null, then
            // clears it so a second call does nothing.
            continuation?.cancel(p1 as Throwable?)
            continuation = null
        }
        // The delta is negated going in and the consumed amount is negated coming out: for p1 =
        // 10, onScroll gets -10.0, and a return of -10 gives 10. Cases 9 and 13 do the same.
        4 -> -(target as LazyListState).onScroll(-(p1 as Number).toFloat())
        5 -> (p1 as Throwable?).let { e ->
            (target as DataStoreImpl<Any?>).run {
                // A non-null error is published as a Final state before the storage connection is
                // closed.
                e?.let { h.tryUpdate(Final(e)) }
                // The connection is closed only when j reports that it is initialized.
                if (j.isInitialized()) {
                    storageConnection.close()
                }
                Unit
            }

        }
        6 -> MultiProcessCoordinator((target as CoroutineScope).coroutineContext, p1 as File)

        7 -> (target as AbstractSignatureParts<Any>).run {
            // A null p1 throws NullPointerException here.
            p1!!.forceWarning
        }

        // Takes the parameter of p1 at target's index; p1 needs more than that many parameters or
        // the lookup throws.
        8 -> (((p1 as CallableMemberDescriptor).valueParameters[(target as ValueParameterDescriptor).index]) as ValueParameterDescriptor).type

        9 -> -(target as LazyGridState).onScroll(-(p1 as Number).toFloat())
        10 -> {
            (p1 as DisposableEffectScope).run {
                `LazyLayoutItemContentFactory$CachedItemContent$createContentLambda$1$1$1$invoke$$inlined$onDispose$1`(target as ItemContentHolder)
            }
        }
        11 -> (p1 as DisposableEffectScope).run {
            `LazyLayoutPinnableItemKt$LazyLayoutPinnableItem$1$1$invoke$$inlined$onDispose$1`(
                target as c_2
            )
        }
        12 -> (target as StaggeredGridItemSpan).also {
            (p1 as Number).toInt()
        }
        13 -> -(target as LazyStaggeredGridState).onScroll(-(p1 as Number).toFloat())
        // Unlike cases 4, 9 and 13, the pager delta is passed through without a sign change.
        14 -> {
            (target as PagerState).performScroll((p1 as Number).toFloat())
        }
        15 -> {
            (target as SmartSet<Any?>).add(p1)
            Unit
        }
        16 ->
            (p1 as Throwable?)?.run { (target as CancellationSignal).cancel() } ?: Unit

        17 -> (p1 as ModuleDescriptor).builtIns.getPrimitiveArrayKotlinType(target as PrimitiveType)

        // Publishes a cursor handle at the provider's current offset, anchored in the middle, with
        // the last argument set to true.
        18 -> (p1 as SemanticsPropertyReceiver).set(
            selectionHandleInfoKey,
            SelectionHandleInfo(
                Handle.Cursor,
                (target as OffsetProvider).provide(),
                SelectionHandleAnchor.Middle,
                true
            )
        )
        19 -> (p1 as FocusState).isFocused.let {
            // The password transformation is hidden only on focus loss; gaining focus does
            // nothing.
            if (!it) (target as SecureTextFieldController).passwordInputTransformation.hide()
            Unit
        }
        20 -> {
            (target as TextFieldScrollerPosition).run {
                var value = (p1 as Number).toFloat()
                val newPosition = offset + value
                // Clamps the delta so offset stays within 0..maximum: with offset 40 and maximum
                // 100, a delta of 80 becomes 60 and a delta of -50 becomes -40.
                value = when {
                    newPosition > maximum -> maximum - offset
                    newPosition < 0f -> -offset
                    else -> value
                }
                offset += value
                // Returns the delta actually applied, not the requested one.
                value

            }
        }
        21 -> {
            (p1 as SemanticsPropertyReceiver).role = target as Role
            Unit
        }
        22 -> {
            (target as RecordingInputConnection).a(p1 as EditCommand)
            Unit
        }

        // Refines the intersection constructor with p1's refiner, then builds a type from it.
        23 -> (target as IntersectionTypeConstructor).refine(p1 as KotlinTypeRefiner)
            .createType()

        24 -> {
            // The cast smart-casts p1, so the next line can read its members directly.
            p1 as TypeParameterPair
            (target as TypeParameterUpperBoundEraser).getErasedUpperBoundInternal(p1.typeParameter, p1.attributes)
        }
        25 -> (target as TextAnnotatedStringNode).run {
            setSubstitution(p1 as androidx.compose.ui.text.AnnotatedString)
            // Case 25 substitutes the full annotated string, while case 26 uses only its text;
            // both return true after invalidating.
            invalidateForTranslate();true

        }
        26 -> (target as TextStringSimpleNode).run {
            setSubstitution((p1 as AnnotatedString).text)
            invalidateForTranslate();true
        }
        27 -> (p1 as Offset).let {
            (target as VoidAction).invoke()
            Unit
        }

        28 -> (p1 as KClass<*>).let {
            (target as TypeRegistry).b.getAndIncrement()
        }
        else -> {
            (target as LayoutNode).density = (p1) as Density
            Unit
        }
    }
}
