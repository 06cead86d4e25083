/*
 * Helpers that emit fixed runs of straight segments onto a Compose PathBuilder, mixing absolute
 * commands, which set a coordinate, with relative ones, which add to the current point. Each build
 * function creates a builder and moves to a start point. Append functions extend a caller's
 * builder in place, so they follow a start point. Nodes functions also close the subpath and
 * return the builder's node list.
 */
package app.shapes

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import kotlin.jvm.internal.Intrinsics

/**
 * Example: from (2,3) with w=5, h=10, x1=1, y1=4 the pen visits (7,3), (7,10), (1,10) and (1,14).
 * Here w and y1 are offsets, while h and x1 are absolute.
 */
fun appendStepPath(b: PathBuilder, w: Float, h: Float, x1: Float, y1: Float) { b.horizontalLineToRelative(w); b.verticalLineTo(h); b.horizontalLineTo(x1); b.verticalLineToRelative(y1); }

/**
 * The first and third arguments are horizontal offsets, the second is an absolute y and the fourth
 * is a vertical offset.
 */
fun appendAlternatingStepPath(b: PathBuilder, p1: Float, p2: Float, p3: Float, p4: Float) { b.horizontalLineToRelative(p1); b.verticalLineTo(p2); b.horizontalLineToRelative(p3); b.verticalLineToRelative(p4); }

fun appendClosedStepPath(b: PathBuilder, p1: Float, p2: Float, p3: Float, p4: Float) { b.horizontalLineTo(p1); b.verticalLineTo(p2); b.horizontalLineToRelative(p3); b.verticalLineTo(p4); b.close(); }

fun appendOpenStepPath(b: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) { b.horizontalLineTo(x1); b.verticalLineTo(y1); b.horizontalLineTo(x2); b.verticalLineToRelative(y2); }

/**
 * Starts at (x1,y1), draws to (x2,y2), then runs straight to y=h while keeping x2.
 */
fun buildLinePath(x1: Float, y1: Float, x2: Float, y2: Float, h: Float): PathBuilder = PathBuilder().apply { moveTo(x1, y1); lineTo(x2, y2); verticalLineTo(h); }

/**
 * Overwrites any existing entry for key with the new empty list and returns that same list, so the
 * caller fills it through the map.
 */
fun newListForKey(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> { val l = ArrayList<Any?>(); map[key] = l; return l; }

// Checks both arguments against null under the given parameter names, then iterates the sequence.
fun iterateSequence(seq: Sequence<*>?, seqName: String?, function: Function1<*, *>?, functionName: String?): Iterator<*> { Intrinsics.checkNotNullParameter(seq, seqName); Intrinsics.checkNotNullParameter(function, functionName); return seq!!.iterator() }

/**
 * lineTo takes y1 as the x coordinate and y2 as the y coordinate.
 */
fun closedTrianglePathNodes(b: PathBuilder, x1: Float, y1: Float, y2: Float): List<PathNode> { b.horizontalLineToRelative(x1); b.lineTo(y1, y2); b.close(); return b.nodes; }

fun closedStepPathNodes(b: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float): List<PathNode> { b.horizontalLineTo(x1); b.verticalLineTo(y1); b.horizontalLineToRelative(x2); b.verticalLineTo(y2); b.close(); return b.nodes; }

/**
 * Closes the current subpath first, so the segment to x=z belongs to a new subpath that starts at
 * (x,y).
 */
fun appendHorizontalBreak(b: PathBuilder, x: Float, y: Float, z: Float) { b.close(); b.moveTo(x, y); b.horizontalLineTo(z); }

fun appendDiagonalSteps(b: PathBuilder, w: Float, x1: Float, y1: Float, y2: Float) { b.lineToRelative(w, x1); b.horizontalLineTo(y1); b.verticalLineTo(y2); }

fun buildVerticalStepPath(x1: Float, y1: Float, y2: Float, x2: Float, h: Float): PathBuilder = PathBuilder().apply { moveTo(x1, y1); verticalLineToRelative(y2); horizontalLineToRelative(x2); verticalLineTo(h); }

/**
 * h and y are offsets. x is an absolute x and w is an absolute y.
 */
fun verticalStepPathNodes(b: PathBuilder, x: Float, h: Float, y: Float, w: Float): List<PathNode> { b.horizontalLineTo(x); b.verticalLineToRelative(h); b.horizontalLineToRelative(y); b.verticalLineTo(w); b.close(); return b.nodes; }

fun appendVerticalBreak(b: PathBuilder, x: Float, y: Float, z: Float) { b.close(); b.moveTo(x, y); b.verticalLineTo(z); }

/**
 * Finishes the current subpath at x, closes it, then opens an unclosed second subpath from (y,z)
 * to x=w.
 */
fun appendSplitHorizontal(b: PathBuilder, x: Float, y: Float, z: Float, w: Float) { b.horizontalLineTo(x); b.close(); b.moveTo(y, z); b.horizontalLineTo(w); }

fun appendClosedSteps(b: PathBuilder, x: Float, y: Float, z: Float, w: Float) { b.lineToRelative(x, y); b.verticalLineTo(z); b.horizontalLineTo(w); b.close(); }

fun appendZigzagVertical(b: PathBuilder, x1: Float, x2: Float, y1: Float, y2: Float) { b.verticalLineTo(x1); b.horizontalLineToRelative(x2); b.verticalLineTo(y1); b.horizontalLineTo(y2); }

fun buildHorizontalLinePath(x1: Float, y1: Float, x2: Float, y2: Float, h: Float): PathBuilder = PathBuilder().apply { moveTo(x1, y1); lineTo(x2, y2); horizontalLineToRelative(h); }

fun appendTriangleClose(b: PathBuilder, x1: Float, y1: Float, y2: Float) { b.horizontalLineTo(x1); b.lineTo(y1, y2); b.close(); }

fun appendSplitHorizontalRelative(b: PathBuilder, x: Float, y: Float, z: Float, w: Float) { b.horizontalLineTo(x); b.close(); b.moveTo(y, z); b.horizontalLineToRelative(w); }

/**
 * The third argument is the x offset and the fourth is the y offset of the diagonal.
 */
fun buildRelativeLinePath(x1: Float, y1: Float, y2: Float, x2: Float, h: Float): PathBuilder = PathBuilder().apply { moveTo(x1, y1); lineToRelative(y2, x2); horizontalLineTo(h); }

fun appendVerticalZigzag(b: PathBuilder, x: Float, y: Float, z: Float) { b.verticalLineToRelative(x); b.horizontalLineTo(y); b.verticalLineTo(z); }

fun appendClosedVerticalBreak(b: PathBuilder, x: Float, y: Float, z: Float, w: Float) { b.close(); b.moveTo(x, y); b.verticalLineTo(z); b.horizontalLineTo(w); }

/**
 * x2 is used as an absolute y and y2 as an absolute x, while h is a vertical offset.
 */
fun buildVerticalStepPathOpen(x1: Float, y1: Float, x2: Float, y2: Float, h: Float): PathBuilder = PathBuilder().apply { moveTo(x1, y1); verticalLineTo(x2); horizontalLineTo(y2); verticalLineToRelative(h); }

fun appendVerticalSteps(b: PathBuilder, x: Float, y: Float, z: Float) { b.verticalLineToRelative(x); b.horizontalLineTo(y); b.verticalLineToRelative(z); }

fun appendClosedZigzag(b: PathBuilder, x: Float, y: Float, z: Float, w: Float) { b.verticalLineToRelative(x); b.horizontalLineToRelative(y); b.lineTo(z, w); b.close(); }

fun buildZigzagPath(x: Float, y: Float, z: Float, h: Float, w: Float): PathBuilder = PathBuilder().apply { moveTo(x, y); verticalLineTo(z); horizontalLineToRelative(h); verticalLineTo(w); }

/**
 * Example: from (0,0) with x=3, y=4, z=2 the pen goes to (3,4), then (5,4), then closes back to
 * (0,0).
 */
fun appendRelativeClosed(b: PathBuilder, x: Float, y: Float, z: Float) { b.lineToRelative(x, y); b.horizontalLineToRelative(z); b.close(); }

fun appendStepsRelative(b: PathBuilder, x: Float, y: Float, z: Float, w: Float) { b.horizontalLineTo(x); b.verticalLineToRelative(y); b.horizontalLineTo(z); b.verticalLineToRelative(w); }

/**
 * Ends with a diagonal to the absolute point (w,h) rather than an axis-aligned segment.
 */
fun buildHorizontalStepPath(x: Float, y: Float, z: Float, w: Float, h: Float): PathBuilder = PathBuilder().apply { moveTo(x, y); horizontalLineTo(z); lineTo(w, h); }
